package unnamed;

/** Told the duration of a probed media source (microseconds; 0 when it could not be read). */
public interface DurationCallback {
    void onDuration(MediaRequest request, long durationUs);
}
