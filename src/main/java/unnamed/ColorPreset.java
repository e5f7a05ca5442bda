package unnamed;

/** The colour preset of a video clip's colour settings; key is its name in the saved draft. */
public enum ColorPreset {
    ORIGINAL("original");

    public static final kotlin.enums.EnumEntries<ColorPreset> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String key;

    ColorPreset(String key) {
        this.key = key;
    }
}
