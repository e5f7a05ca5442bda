package unnamed;

/** Joins texts into one. */
public final class StringConcat {
    private StringConcat() {
    }

    /** The three texts one after another. */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
