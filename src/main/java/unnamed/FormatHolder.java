package unnamed;

/**
 * Holds two values for another class to read; kind says what they are. Kind 27: the PDF reader's
 * remembered positions, preferences being its SharedPreferences and suffix the reader key that
 * ends each stored name.
 */
public final class FormatHolder {
    public final Object preferences;
    public final Object suffix;
    public final byte kind;

    /** Kind 0: a photo capture's output options, the output File in preferences. */
    public FormatHolder(Object outputFile) {
        this(outputFile, null, (byte) 0);
    }

    public FormatHolder(Object preferences, Object suffix, byte kind) {
        this.preferences = preferences;
        this.suffix = suffix;
        this.kind = kind;
    }
}
