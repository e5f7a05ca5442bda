package unnamed;

/** Stand-in for the holder of the Compose pointer-input companion (a). */
public final class em5 {
    public static final p84 a = new p84();

    private em5() {
    }
}
