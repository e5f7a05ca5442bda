package unnamed;

import android.util.Size;

/** Stand-in for CameraX's DeferrableSurface as the renamed copy names it: a camera output surface of a format and size. */
public class ResolutionConfig {
    public final int format;
    public final Size size;

    public ResolutionConfig(int format, Size size) {
        this.format = format;
        this.size = size;
    }

    /** How many users hold the surface. */
    public int useCount;

    /** DeferrableSurface.decrementUseCount (its renamed name): one user fewer. */
    public void cancel() {
        if (useCount > 0) {
            useCount--;
        }
    }

    /** Whether the surface was closed (it then takes no new users). */
    public boolean closed;

    /** DeferrableSurface.incrementUseCount: one user more; a closed surface throws. */
    public void incrementUseCount() throws DeferrableSurfaceClosed {
        if (closed) {
            throw new DeferrableSurfaceClosed("Cannot begin use on a closed surface.", this);
        }
        useCount++;
    }
}
