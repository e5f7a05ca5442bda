package unnamed;

/** Joins texts into one. */
public final class StringConcat {
    private StringConcat() {
    }

    /** The three texts one after another. */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** The five parts one after another, the numbers in decimal. */
    public static String concat(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
