package unnamed;

/** Stand-in for a renamed Media3 player listener, handed to CacheEditor's player-event variant. */
public class lq1 {

    /** The player it listens for: c1 gives it a new video surface. */
    public SurfaceTarget a;

    /** Where a new video surface goes. */
    public interface SurfaceTarget {
        void c1(android.view.Surface surface);
    }
}
