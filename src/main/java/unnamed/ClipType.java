package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** What an audio track of the video editor holds; key is its name in the saved draft. */
public enum ClipType {
    MUSIC("music"),
    VOICEOVER("voiceover");

    public static final EnumEntries<ClipType> entries = EnumEntriesKt.enumEntries(values());

    public final String key;

    ClipType(String key) {
        this.key = key;
    }
}
