package unnamed;

/** Builds short texts from parts (Kotlin string templates compiled to calls). */
public final class FileNames {
    private FileNames() {
    }

    /** The four parts joined: a label, a value, a second label and a second value. */
    public static String describe(String label, Object value, String label2, String value2) {
        return label + value + label2 + value2;
    }
}
