package unnamed;

/** An event of a preview surface (created, changed or destroyed); callers name only the type. */
public interface SurfaceEvent {
}
