package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The aspect ratio of the editor canvas (width / height); key is its name in the saved draft. */
public enum AspectRatio {
    PORTRAIT_9_16("portrait_9_16", 9.0f / 16.0f);

    public static final EnumEntries<AspectRatio> entries = EnumEntriesKt.enumEntries(values());

    /** The ratios offered as presets, in order. */
    public static final List<AspectRatio> PRESETS = CollectionsKt.toList(entries);

    public final String key;
    public final float ratio;

    AspectRatio(String key, float ratio) {
        this.key = key;
        this.ratio = ratio;
    }
}
