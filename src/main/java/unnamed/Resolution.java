package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** The output resolution of a video export. */
public enum Resolution {
    HD_720,
    FHD_1080;

    /** The choices the export settings offer, in order. */
    public static final List<Resolution> OPTIONS = ArraysKt.toList(values());
}
