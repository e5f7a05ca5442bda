package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Posted to the render session's handler after a render failed (kind 4): reports the failure once through the
 * error logger, with text as the error code and the media info read from the request (results, null when none).
 */
public final class ErrorReportTask implements Runnable {
    public final SessionSource session;
    public final String text;
    public final OnceErrorLogger errorLogger;
    public final Throwable error;
    public final List results;
    public final byte kind;

    public ErrorReportTask(SessionSource session, String text, OnceErrorLogger errorLogger, Throwable error, List results, byte kind) {
        this.session = session;
        this.text = text;
        this.errorLogger = errorLogger;
        this.error = error;
        this.results = results;
        this.kind = kind;
    }

    @Override
    public void run() {
        LinkedHashMap<String, Object> details = new LinkedHashMap<>();
        details.put("error", error.getClass().getName());
        if (results != null) {
            details.put("mediaInfo", results);
        }
        errorLogger.reportError(text, error.getMessage(), details);
    }
}
