package unnamed;

/** Builds short texts from parts (Kotlin string templates compiled to calls). */
public final class FileNames {
    private FileNames() {
    }

    /** The four parts joined: a label, a value, a second label and a second value. */
    public static String describe(String label, Object value, String label2, String value2) {
        return label + value + label2 + value2;
    }

    /** A builder holding the four parts in order. */
    public static StringBuilder startBuilder(String label, String value, String label2, long value2) {
        return new StringBuilder(label).append(value).append(label2).append(value2);
    }

    /** prefix, the time in milliseconds, then suffix: a file name that sorts by creation time. */
    public static String withTimestamp(long timeMillis, String prefix, String suffix) {
        return prefix + timeMillis + suffix;
    }

    /** Logs prefix + message as an error under tag. */
    public static void log(String prefix, String message, String tag) {
        Logger4.error(tag, prefix + message);
    }
}
