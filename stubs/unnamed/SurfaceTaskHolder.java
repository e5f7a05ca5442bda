package unnamed;

import android.view.SurfaceView;

/** Stand-in for a library preview holder: its image callback, and binding a surface view. */
public abstract class SurfaceTaskHolder {
    public Object callback;

    public abstract void bindSurface(SurfaceView view, PreviewOptions options);
}
