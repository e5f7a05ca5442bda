package unnamed;

/** Stand-in for androidx.window's per-API metrics calculator marker (renamed); callers name only the type. */
public interface WindowBoundsSource {
}
