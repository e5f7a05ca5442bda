package unnamed;

import java.util.List;

/** Stand-in for Media3 effect's OverlayEffect (media3-effect isn't on the class path): the texture overlays drawn over each frame, in order. */
public final class OverlayEffect implements VideoEffect {
    public final List overlays;

    public OverlayEffect(List overlays) {
        this.overlays = overlays;
    }
}
