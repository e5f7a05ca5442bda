package unnamed;

/** Stand-in for the renamed holder of the cache editor that a DisposableEffect (TaskDispatcher3 kind 4) sets up; null while none is set up. */
public class CacheHolder {
    public CacheEditor editor;
}
