package unnamed;

import android.view.Surface;

/** Stand-in for CameraX surface helpers: enable an input surface, release an output surface. */
public final class Surfaces {
    private Surfaces() {
    }

    public static void setEnabled(Switchable surface, boolean enabled) {
        if (surface != null) {
            surface.setEnabled(enabled);
        }
    }

    public static void release(Surface surface) {
        if (surface != null) {
            surface.release();
        }
    }

    /** A surface that can be switched on and off. */
    public interface Switchable {
        void setEnabled(boolean enabled);
    }
}
