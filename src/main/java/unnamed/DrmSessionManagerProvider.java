/*
 * A DRM session provider in which prepare does nothing. A format with drmInitData reports crypto
 * type 1 and other formats report 0. Acquiring a session for such a format yields a reference
 * wrapping an error with code 6001; other formats get null.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.common.Format;

public final class DrmSessionManagerProvider implements DrmSessionProvider {
    @Override
    public final void prepare(Looper looper, PlayerHandle playerHandle) {
    }

    @Override
    public final int getCryptoType(Format format) {
        if (format.drmInitData != null) {
            return 1;
        }
        return 0;
    }

    @Override
    public final DrmSessionReference acquireSession(DrmSessionParams params, Format format) {
        if (format.drmInitData == null) {
            return null;
        }
        return new DrmSessionReference(new DrmSessionError(new DrmErrorCause(), 6001), (byte) 5);
    }
}
