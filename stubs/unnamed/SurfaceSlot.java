package unnamed;

import android.view.Surface;

/** Stand-in for a library slot holding a surface once made. */
public class SurfaceSlot {
    public Surface surface;
}
