package unnamed;

/** Stand-in for Compose UI's geometry Rect under the name MediaUtils uses; see Region. */
public final class RectHolder extends Region {
    public RectHolder(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
