package unnamed;

/** Stand-in for a renamed library holder of one index. */
public final class IndexHolder {
    public int value;

    public IndexHolder(int value) {
        this.value = value;
    }
}
