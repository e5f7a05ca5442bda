package unnamed;

/** Stand-in for Compose UI's ViewConfiguration: the touch slop in pixels. */
public final class ViewSettings {
    public float touchSlop = 8.0F;
}
