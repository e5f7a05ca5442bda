package unnamed;

/**
 * Stand-in for Compose UI's DrawScope: the size being drawn (packed: width float bits high, height
 * float bits low), dp to pixels, the layout direction, the centre and the draw context (LoaderOptions).
 */
public interface PackedSize {
    long size();

    /** The same packed size, as other callers read it. */
    long value();

    float toPixels(float dp);

    tv2 getLayoutDirection();

    long center();

    LoaderOptions context();
}
