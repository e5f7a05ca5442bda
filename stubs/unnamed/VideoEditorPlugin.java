package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a video editing Flutter plugin's native side: its open operations, its thumbnail and
 * waveform event streams and its progress reports, as the dispatched tasks reach them.
 */
public final class VideoEditorPlugin {
    /** Calls still running per operation id. */
    public final HashMap operationCounts = new HashMap();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Map thumbnailRequests = new HashMap();
    public final Map waveformRequests = new HashMap();
    public final PendingRequests listRequests = new PendingRequests();
    public final PendingRequests dataRequests = new PendingRequests();
    public Context appContext;
    public boolean disposed;
    public StreamChannel.EventSink thumbnailSink;
    public StreamChannel.EventSink waveformSink;
    public StreamChannel.EventSink progressSink;

    /** This stand-in holds none of the plugin's methods, so every call is answered as not implemented. */
    public void handleCall(MethodCall call, MethodResult result) {
        result.notImplemented();
    }

    /** Reports the progress (0 to 1) of the request known by progressKey, when a progress stream listens. */
    public void sendProgress(double progress, String progressKey) {
        sendOperationProgress(null, progress, progressKey);
    }

    /** Reports the progress (0 to 1) of one operation's request, when a progress stream listens. */
    public void sendOperationProgress(String operationId, double progress, String progressKey) {
        StreamChannel.EventSink sink = this.progressSink;
        if (sink == null) {
            return;
        }
        HashMap event = new HashMap();
        if (operationId != null) {
            event.put("operationId", operationId);
        }
        event.put("key", progressKey);
        event.put("progress", progress);
        sink.success(event);
    }
}
