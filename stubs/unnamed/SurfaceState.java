package unnamed;

import android.view.View;

/** Stand-in for a Flutter surface view's state: the view, the renderer it is attached to, and the listener told when Flutter UI shows. */
public final class SurfaceState {
    public final View view;
    public io.flutter.embedding.engine.renderer.e renderer;
    public final Object displayListener;

    public SurfaceState(View view, Object displayListener) {
        this.view = view;
        this.displayListener = displayListener;
    }
}
