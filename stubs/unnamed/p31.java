// Stand-in for a listener set of Media3 transformer's CompositionPlayer (not on the class path)
// under its renamed form: the set lives on the thread of its handler (h), and d() releases it.
package unnamed;

import androidx.media3.common.util.HandlerWrapper;

/**
 * A player's listener set: its thread's handler (h) and whether it was released. d() releases it
 * once, running the release action given (the CompositionPlayer stand-in passes the base
 * player's release, since SimpleBasePlayer keeps its own listeners private to it).
 */
public final class p31 {
    public final HandlerWrapper h;
    public boolean released;
    private final Runnable onRelease;

    public p31(HandlerWrapper h, Runnable onRelease) {
        this.h = h;
        this.onRelease = onRelease;
    }

    /** release: a second call does nothing. */
    public void d() {
        if (released) {
            return;
        }
        released = true;
        if (onRelease != null) {
            onRelease.run();
        }
    }
}
