package unnamed;

/**
 * The drag of an audio track that a timeline snap follows: the id of the track being moved (null
 * when none), the pointer position (packed, its low half the position across the lanes), how far
 * the pointer has moved along the timeline (px) since the track last moved, and the offsets where
 * the track lines up with a clip edge.
 */
public final class SnapScrollSpec {
    public String id;
    public long extent;
    public float pending;
    public float[] snapPoints = new float[0];

    public String currentId() {
        return id;
    }

    /**
     * The track's move for the frame at frameNanos: the pointer's move not yet applied while the
     * pointer is inside the content (else 0, and that move is dropped); at most length plus spacing
     * either way, the rest left for the next frame.
     */
    public float snapDelta(long frameNanos, float length, float spacing, boolean inContent) {
        float max = length + spacing;
        float delta = inContent ? Math.max(-max, Math.min(max, pending)) : 0f;
        pending = inContent ? pending - delta : 0f;
        return delta;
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
        pending = 0f;
    }
}
