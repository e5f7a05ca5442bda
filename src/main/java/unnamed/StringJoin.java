package unnamed;

/** String building helpers. */
public final class StringJoin {
    private StringJoin() {
    }

    /** The three parts one after another. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
