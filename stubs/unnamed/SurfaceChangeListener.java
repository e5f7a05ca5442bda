package unnamed;

/**
 * Stand-in for the Flutter engine's listener of a texture's surface changes (renamed
 * SurfaceChangeListener): marks the TextureSurface's Surface wrapper stale, so the next getSurface
 * builds a new one.
 */
public final class SurfaceChangeListener {
    public final TextureSurface surface;

    public SurfaceChangeListener(TextureSurface surface) {
        this.surface = surface;
    }

    public void onSurfaceChanged() {
        surface.surfaceDirty = true;
    }
}
