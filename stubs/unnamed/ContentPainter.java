package unnamed;

/** Stand-in for Compose UI's Painter: draws its content into a draw scope. */
public abstract class ContentPainter {
    /** Draws the content at the scope's origin. */
    public abstract void onDraw(PackedSize scope);
}
