package unnamed;

/** Builds the timeline's layout for a viewport width, a zoom level and a duration (ms). */
public final class TimelineLayouts {
    private TimelineLayouts() {
    }

    /**
     * At zoom 1 the whole duration spans baseWidth; each zoom step widens a millisecond by that
     * factor. Example: width 1000, zoom 2, duration 10000 gives 0.2 px per ms, padding 500 and a
     * scroll range of 2000. A duration under 1 ms counts as 1 ms.
     */
    public static TimelineLayout withZoom(float baseWidth, float zoomLevel, long duration) {
        float unitWidth = baseWidth * zoomLevel / Math.max(1L, duration);
        return new TimelineLayout(baseWidth, zoomLevel, duration, baseWidth / 2.0f, unitWidth, duration * unitWidth);
    }
}
