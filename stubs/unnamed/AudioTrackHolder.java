package unnamed;

import android.media.AudioTrack;

/**
 * Stand-in for Media3's DefaultAudioSink as the renamed copy names it: the platform AudioTrack it
 * plays through, and the shared count of tracks still being released (guarded by releaseLock).
 */
public final class AudioTrackHolder {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;

    public final AudioTrack track;

    public AudioTrackHolder(AudioTrack track) {
        this.track = track;
    }

    /** The executor tracks are released on while any release is pending (created by the first, shut down by the last). */
    public static java.util.concurrent.ExecutorService releaseExecutor;
}
