package unnamed;

/**
 * The timeline's geometry at one zoom level: the viewport width it is laid out for (at zoom 1 the
 * whole duration spans it), the width of one millisecond, the padding before time 0 and how far the
 * content can scroll (px). With the playhead at the viewport's centre, the padding is half the
 * viewport, so time t sits at x = t * unitWidth + startPadding - scroll.
 */
public final class TimelineLayout {
    public final float baseWidth;
    public final float zoomLevel;
    public final long duration;
    public final float startPadding;
    public final float unitWidth;
    public final float maxScroll;

    public TimelineLayout(float baseWidth, float zoomLevel, long duration, float startPadding, float unitWidth, float maxScroll) {
        this.baseWidth = baseWidth;
        this.zoomLevel = zoomLevel;
        this.duration = duration;
        this.startPadding = startPadding;
        this.unitWidth = unitWidth;
        this.maxScroll = maxScroll;
    }
}
