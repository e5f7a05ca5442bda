package unnamed;

/** Stand-in for a library frame renderer: draws a frame from the two values with the holder. */
public interface FrameRenderer {
    void render(Object first, Object second, WrapperHolder holder);
}
