package unnamed;

/** A timeline track's layout: its width in px (spanning the track's density units, see TrackDensity) and the padding before time 0. */
public final class TrackLayout {
    public final float width;
    public final float startPadding;

    public TrackLayout(float width, float startPadding) {
        this.width = width;
        this.startPadding = startPadding;
    }
}
