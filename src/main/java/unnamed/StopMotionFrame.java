package unnamed;

/** One stop-motion frame: its image and its own duration (µs), or null for the frame rate's. */
public final class StopMotionFrame {
    public final FrameImage value;
    public final Long tag;

    public StopMotionFrame(FrameImage value, Long tag) {
        this.value = value;
        this.tag = tag;
    }
}
