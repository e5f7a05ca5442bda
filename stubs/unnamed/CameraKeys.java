package unnamed;

import android.util.Range;

/** Stand-in for CameraX's use-case option keys that the video capture sets. */
public final class CameraKeys {
    public static final fs FPS_RANGE = new fs("camerax.core.useCase.targetFrameRate", Range.class, null);
    public static final fs BITRATE_MODE = new fs("camerax.video.VideoCapture.videoEncoderBitrateMode", int.class, null);
    public static final fs VIDEO_OUTPUT = new fs("camerax.video.VideoCapture.videoOutput", Recorder.class, null);

    private CameraKeys() {
    }
}
