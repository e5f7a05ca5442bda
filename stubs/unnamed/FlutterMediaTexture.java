package unnamed;

import android.graphics.SurfaceTexture;

/**
 * Stand-in for the Flutter engine's registered SurfaceTexture entry (renamed FlutterMediaTexture):
 * the texture's id, its entry (which gives the SurfaceTexture) and the listener told when the
 * texture's surface changes.
 */
public final class FlutterMediaTexture {
    public final long textureId;
    public final Entry entry;
    public SurfaceChangeListener surfaceListener;

    public FlutterMediaTexture(long textureId, Entry entry) {
        this.textureId = textureId;
        this.entry = entry;
    }

    /** Tells the listener, if any, that the texture's surface changed. */
    public void notifySurfaceChanged() {
        SurfaceChangeListener listener = surfaceListener;
        if (listener != null) {
            listener.onSurfaceChanged();
        }
    }

    /** The engine's SurfaceTextureEntry as the holder uses it. */
    public interface Entry {
        SurfaceTexture surfaceTexture();
    }
}
