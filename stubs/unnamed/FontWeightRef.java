package unnamed;

/** Stand-in for Compose text's FontWeight (a: the weight, 1 to 1000; 0 here stands for unset resolved to normal). */
public final class FontWeightRef {
    /** FontWeight.Bold and FontWeight.Normal. */
    public static final FontWeightRef bold = new FontWeightRef(700);
    public static final FontWeightRef normal = new FontWeightRef(400);

    public final int a;

    public FontWeightRef(int a) {
        this.a = a;
    }
}
