package unnamed;

import java.util.ArrayList;

/** A stop-motion export: its frames (StopMotionFrame), frame rate, output size (null sides: the first frame's) and fit ("stretch", "cover" or contain). */
public final class StopMotionConfig {
    public final double frameRate;
    public final Integer width;
    public final Integer height;
    public final ArrayList frames;
    public final String fit;

    public StopMotionConfig(double frameRate, Integer width, Integer height, ArrayList frames, String fit) {
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
        this.frames = frames;
        this.fit = fit;
    }
}
