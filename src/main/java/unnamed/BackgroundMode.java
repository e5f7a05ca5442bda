package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** What fills the editor canvas behind the clips; key is its name in the saved draft. */
public enum BackgroundMode {
    COLOR("color"),
    /** A blurred copy of the clip fills the canvas behind it (named by the first commit's effect chain). */
    BLUR("blur");

    public static final EnumEntries<BackgroundMode> entries = EnumEntriesKt.enumEntries(values());

    public final String key;

    BackgroundMode(String key) {
        this.key = key;
    }
}
