package unnamed;

/** Time-range arithmetic of the video editor's timeline gestures. */
public final class TimingMath {
    private TimingMath() {
    }

    /**
     * The range start..end after a timing drag: startOffset moves the start and endOffset the
     * end, both measured from the range the gesture began with. The result stays within 0 to
     * duration and keeps at least 1 ms, the start giving way to the end. Returns Pair2(start, end).
     */
    public static Pair2 dragRange(long start, long end, long duration, long startOffset, long endOffset) {
        long newEnd = MathUtil.clampLong(end + endOffset, Math.min(1L, duration), duration);
        long newStart = MathUtil.clampLong(start + startOffset, 0L, Math.max(0L, newEnd - 1L));
        return new Pair2(newStart, newEnd);
    }
}
