package unnamed;

/** A view-backed source that a ViewSourceWrapper wraps; callers name only the type. */
public interface ViewSource {
}
