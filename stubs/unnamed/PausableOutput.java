package unnamed;

/** Stand-in for CameraX's EncoderImpl.ByteBufferInput: a byte-buffer encoder input that can be made inactive. */
public final class PausableOutput implements RecorderOutput {
    public volatile boolean active = true;

    public void setActive(boolean active) {
        this.active = active;
    }
}
