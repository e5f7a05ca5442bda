// Stand-in for Media3 transformer's CompositionPlayerInternal (not on the class path) under its
// renamed form: the part of CompositionPlayer that runs on the playback thread.
package unnamed;

import android.os.Looper;
import android.os.Message;

import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.HandlerWrapper;

/**
 * The playback-thread side of a CompositionPlayer: its clock (a), its handler on the playback
 * thread (b) and whether it was released (i). Message 9 releases it there and opens the condition
 * variable sent with it.
 */
public final class vr0 {
    /** The release message. */
    public static final int MSG_RELEASE = 9;

    public final Clock a;
    public final HandlerWrapper b;
    public boolean i;
    /** Set on the playback thread once message 9 was handled. */
    public volatile boolean releasedOnPlaybackThread;

    public vr0(Clock clock, Looper playbackLooper) {
        this.a = clock;
        this.b = clock.createHandler(playbackLooper, this::handleMessage);
    }

    private boolean handleMessage(Message message) {
        if (message.what == MSG_RELEASE) {
            releasedOnPlaybackThread = true;
            b.removeCallbacksAndMessages(null);
            ((ConditionVariable) message.obj).open();
            return true;
        }
        return false;
    }
}
