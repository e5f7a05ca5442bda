package unnamed;

/** Stand-in for Compose UI's geometry Rect under the name MediaUtils2 uses; see Region. */
public final class Bounds extends Region {
    public Bounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
