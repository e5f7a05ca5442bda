package unnamed;

import java.util.List;

/** One overlay video track: its clips (VideoClip) and the limit it is keyed to, or null. */
public final class OverlayTrack {
    public final List clips;
    public final Object limit;

    public OverlayTrack(List clips, Object limit) {
        this.clips = clips;
        this.limit = limit;
    }
}
