package unnamed;

/**
 * The drag of an audio track that a timeline snap follows: the id of the track being moved (null
 * when none), the pointer position (packed, its low half the position along the timeline), the
 * speed in px per second at which the track moves while the pointer holds at an edge, and the
 * offsets where the track lines up with a clip edge.
 */
public final class SnapScrollSpec {
    public String id;
    public long extent;
    public float speed;
    public float[] snapPoints = new float[0];
    private long lastFrameNanos;

    public String currentId() {
        return id;
    }

    /**
     * The track's move for the frame at frameNanos: speed times the time since the last frame while
     * the pointer is inside the content, else 0 (and 0 on the first frame); at most length plus
     * spacing either way.
     */
    public float snapDelta(long frameNanos, float length, float spacing, boolean inContent) {
        long last = lastFrameNanos;
        lastFrameNanos = frameNanos;
        if (!inContent || last == 0L) {
            return 0f;
        }
        float max = length + spacing;
        return Math.max(-max, Math.min(max, speed * (frameNanos - last) / 1e9f));
    }

    /** Whether the offset lies on a snap point (within half a pixel). */
    public boolean shouldSnap(long extent, float offset) {
        for (float point : snapPoints) {
            if (Math.abs(point - offset) < 0.5f) {
                return true;
            }
        }
        return false;
    }

    /** Ends the snap: no track is moved any more. */
    public void finish() {
        id = null;
        lastFrameNanos = 0L;
    }
}
