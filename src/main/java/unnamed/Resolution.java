package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** The output resolution of a video export. */
public enum Resolution {
    HD_720(720),
    FHD_1080(1080);

    /** The length of the output's shorter side, in pixels. */
    public final int shortSide;

    Resolution(int shortSide) {
        this.shortSide = shortSide;
    }

    /** The choices the export settings offer, in order. */
    public static final List<Resolution> OPTIONS = ArraysKt.toList(values());
}
