package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** What fills the editor canvas behind the clips; key is its name in the saved draft. */
public enum BackgroundMode {
    COLOR("color");

    public static final EnumEntries<BackgroundMode> entries = EnumEntriesKt.enumEntries(values());

    public final String key;

    BackgroundMode(String key) {
        this.key = key;
    }
}
