/*
 * Adapts a Flutter texture entry to the RenderSurface interface, handing renderers a Surface built
 * over the entry's SurfaceTexture. The constructor registers a listener on the holder, and setSize
 * resizes the texture's buffer. getSurface creates the Surface lazily and recreates it when
 * surfaceDirty is set. release drops the texture reference and frees the Surface, after which
 * getSurface returns null.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class TextureSurface implements RenderSurface {
    public final FlutterMediaTexture holder;
    public int height;
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    /**
     * When true, the next getSurface releases the old Surface and builds a new one.
     */
    public boolean surfaceDirty;
    public int width;

    public TextureSurface(FlutterMediaTexture flutterMediaTexture) {
        SurfaceChangeListener listener = new SurfaceChangeListener(this);
        this.width = 0;
        this.height = 0;
        this.surfaceDirty = false;
        this.holder = flutterMediaTexture;
        this.surfaceTexture = flutterMediaTexture.entry.surfaceTexture();
        flutterMediaTexture.surfaceListener = listener;
    }

    @Override
    public final void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        // After release the size is still recorded, but there is no buffer left to resize.
        if (surfaceTexture != null) {
            surfaceTexture.setDefaultBufferSize(width, height);
        }
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final long getId() {
        return this.holder.textureId;
    }

    @Override
    public final Surface getSurface() {
        // Nothing to wrap once the texture has been released
        if (this.surfaceTexture == null) {
            return null;
        }
        Surface surface = this.surface;
        // The old Surface is released first so it is not leaked when it is replaced.
        if (surface == null || this.surfaceDirty) {
            Surface surface2 = this.surface;
            if (surface2 != null) {
                surface2.release();
                this.surface = null;
            }
            this.surface = new Surface(this.surfaceTexture);
            this.surfaceDirty = false;
        }
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        // Even a freshly made Surface is withheld if the texture has been released underneath it.
        if (surfaceTexture == null || surfaceTexture.isReleased()) {
            return null;
        }
        return this.surface;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final void release() {
        this.surfaceTexture = null;
        Surface surface = this.surface;
        if (surface != null) {
            surface.release();
            this.surface = null;
        }
    }
}
