package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** The video codec of a video export. */
public enum VideoCodec {
    H264,
    HEVC;

    /** The choices the export settings offer, in order. */
    public static final List<VideoCodec> OPTIONS = ArraysKt.toList(values());
}
