package unnamed;

/** Told of each event of a preview surface (PreviewSizeSetter reacts by resizing the outputs). */
public interface SurfaceListener {
    void apply(SurfaceEvent event);
}
