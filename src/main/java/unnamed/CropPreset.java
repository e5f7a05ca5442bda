package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Which crop a frame crop session starts from: the whole frame or a custom box; ratio is its width / height, or null. */
public enum CropPreset {
    ORIGINAL(null),
    CUSTOM(null);

    public static final PresetEntries presets = new PresetEntries(EnumEntriesKt.enumEntries(values()));

    public final Float ratio;

    CropPreset(Float ratio) {
        this.ratio = ratio;
    }
}
