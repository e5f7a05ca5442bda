package unnamed;

/** Stand-in for Compose UI's ContentDrawScope: a draw scope (PackedSize) that can draw the content the drawing node wraps. */
public interface ContentDrawScope extends PackedSize {
    /** Draws the wrapped content (drawContent). */
    void drawChildren();
}
