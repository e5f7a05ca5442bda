package unnamed;

/** Stand-in for the renamed text layout that a TextLayoutFactory makes (no member is read). */
public class TextLayoutHandle {
}
