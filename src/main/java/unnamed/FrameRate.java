package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** The output frame rate of a video export. */
public enum FrameRate {
    FPS_30(30),
    FPS_60(60);

    /** Frames per second. */
    public final int fps;

    FrameRate(int fps) {
        this.fps = fps;
    }

    /** The choices the export settings offer, in order. */
    public static final List<FrameRate> OPTIONS = ArraysKt.toList(values());
}
