package unnamed;

/** Stand-in for Compose text's FontWeight: its weight from 1 to 1000. */
public final class IntCode {
    public final int weight;

    public IntCode(int weight) {
        this.weight = weight;
    }
}
