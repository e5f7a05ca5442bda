package unnamed;

/** Stand-in for Compose UI's DrawTransform: scale about a packed pivot point. */
public interface CanvasTransform {
    void scale(float scaleX, float scaleY, long pivot);
}
