package unnamed;

/** Stand-in for Compose text's FontWeight (a: the weight, 1 to 1000; 0 here stands for unset resolved to normal). */
public final class FontWeightRef {
    public final int a;

    public FontWeightRef(int a) {
        this.a = a;
    }
}
