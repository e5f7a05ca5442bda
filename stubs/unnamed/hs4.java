package unnamed;

import android.net.Uri;
import android.util.SparseArray;
import java.util.List;

/** Stand-in for Media3's RtspClient (renamed hs4) as the response handler reads it: its listeners, pending
 * requests (e), sender (f), session URI, credentials, session id and timeout, keep-alive, auth and state. */
public abstract class hs4 {
    public gz0 a;
    public PlaybackListener b;
    public final SparseArray<ws4> e = new SparseArray<>();
    public jc f;
    public Uri g;
    public Sender h;
    public us4 i;
    public String j;
    public long k;
    public gs4 l;
    public vs4.AuthInfo m;
    /** The session state: -1 unset, 0 init, 1 ready, 2 playing. */
    public int n = -1;
    public boolean p;
    public long r;

    /** Continues the session setup after a SETUP response. */
    public abstract void a();

    /** Fails the session with the error. */
    public abstract void b(Throwable error);

    /** Told when playback starts: the start position (us) and the track timings. */
    public interface PlaybackListener {
        void d(long startPositionUs, List<?> trackTimings);
    }

    /** Writes the lines of one message to the server. */
    public interface Sender {
        void b(List<?> lines);
    }
}
