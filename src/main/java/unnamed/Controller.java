package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/**
 * A timeline controller restored from its saved float value (the value it starts from): it holds
 * the scroll offset (px, starting at that value) and the zoom factor (1 shows the whole duration),
 * as snapshot state so that the timeline redraws when they change, and whether a scrub is under
 * way. The time under the playhead is the scroll offset over the width of a millisecond.
 */
public final class Controller {
    public final float initialValue;
    public final Zoom zoom;
    public final Scroll scroll;
    public boolean scrubbing;

    public Controller(float initialValue) {
        this.initialValue = initialValue;
        this.zoom = new Zoom(1.0f);
        this.scroll = new Scroll(initialValue);
    }

    /** The time (ms) under the playhead, within [0, duration]. */
    public long currentTime(TimelineLayout layout) {
        float offset = clamp(scroll.position(), 0.0f, layout.maxScroll);
        return Math.max(0L, Math.min(Math.round(offset / layout.unitWidth), layout.duration));
    }

    /** A scrub starts: the user moves the timeline by hand. */
    public void beginScrub(TimelineLayout layout) {
        scrubbing = true;
    }

    /** The scrub ends; with a time, the timeline settles on it. A cancelled scrub passes null. */
    public void endScrub(Long time, TimelineLayout layout) {
        if (time != null) {
            seekTo(time, layout);
        }
        scrubbing = false;
    }

    /** Scrolls so that time (ms) sits under the playhead. */
    public void seekTo(long time, TimelineLayout layout) {
        scroll.set(clamp(time * layout.unitWidth, 0.0f, layout.maxScroll));
    }

    /** Scrolls by delta px, within the layout's scroll range. */
    public void scrollBy(float delta, TimelineLayout layout) {
        scroll.set(clamp(scroll.position() + delta, 0.0f, layout.maxScroll));
    }

    /**
     * Zooms by scale around focusX (px in the viewport), keeping the time under it in place, and
     * returns the new layout. The zoom stays between 1 (the whole duration in view) and the level
     * at which one second fills the viewport.
     */
    public TimelineLayout zoomBy(float scale, float focusX, TimelineLayout layout) {
        float maxLevel = Math.max(1.0f, layout.duration / 1000.0f);
        float level = clamp(zoom.level() * scale, 1.0f, maxLevel);
        TimelineLayout next = TimelineLayouts.withZoom(layout.baseWidth, level, layout.duration);
        float focusTime = (scroll.position() + focusX - layout.startPadding) / layout.unitWidth;
        zoom.set(level);
        scroll.set(clamp(focusTime * next.unitWidth - focusX + next.startPadding, 0.0f, next.maxScroll));
        return next;
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, Math.max(min, max)));
    }

    /** The zoom factor. */
    public static final class Zoom {
        private final MutableFloatState state;

        Zoom(float level) {
            this.state = PrimitiveSnapshotStateKt.mutableFloatStateOf(level);
        }

        public float level() {
            return state.getFloatValue();
        }

        void set(float level) {
            state.setFloatValue(level);
        }
    }

    /** The scroll offset (px). */
    public static final class Scroll {
        private final MutableFloatState state;

        Scroll(float position) {
            this.state = PrimitiveSnapshotStateKt.mutableFloatStateOf(position);
        }

        public float position() {
            return state.getFloatValue();
        }

        void set(float position) {
            state.setFloatValue(position);
        }
    }
}
