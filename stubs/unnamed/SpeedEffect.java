package unnamed;

/** Stand-in for Media3's speed-changing audio processor as MediaUtils reads it: the duration a stretch of input has once processed. */
public interface SpeedEffect {
    long adjustDuration(long durationUs);
}
