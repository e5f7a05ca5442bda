package unnamed;

import java.util.List;

/** The overlay video tracks of a render (OverlayTrack), drawn over the main clips. */
public final class OverlayGroup {
    public final List tracks;

    public OverlayGroup(List tracks) {
        this.tracks = tracks;
    }
}
