package unnamed;

import android.os.Looper;

import androidx.media3.common.Format;

/** Stand-in for Media3's DrmSessionManager (renamed copy): prepares for a player and hands out DRM sessions per format. */
public interface DrmSessionProvider {
    void prepare(Looper looper, PlayerHandle playerHandle);

    int getCryptoType(Format format);

    DrmSessionReference acquireSession(DrmSessionParams params, Format format);
}
