package unnamed;

/** Something that provides items by position (FrameFactory is one); callers name only the type. */
public interface ItemProvider {
}
