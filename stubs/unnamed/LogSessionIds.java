package unnamed;

import android.media.metrics.LogSessionId;

/** Stand-in for Media3's LogSessionId helpers (API 31): the empty log session id. */
public final class LogSessionIds {
    private LogSessionIds() {
    }

    public static LogSessionId create() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }
}
