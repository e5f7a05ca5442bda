package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** The video codec of a video export. */
public enum VideoCodec {
    H264("video/avc"),
    HEVC("video/hevc");

    /** The MIME type of the codec's video track. */
    public final String mimeType;

    VideoCodec(String mimeType) {
        this.mimeType = mimeType;
    }

    /** The choices the export settings offer, in order. */
    public static final List<VideoCodec> OPTIONS = ArraysKt.toList(values());
}
