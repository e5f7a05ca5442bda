package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One progress update of an SMB transfer, run on the main thread: it goes to the progress
 * stream's listener, when there is one, as a map of operationId, transferred, total and phase.
 */
public final class ProgressUpdate implements Runnable {
    public final SmbClient client;
    public final String operationId;
    public final long transferred;
    public final long total;
    public final String phase;

    public ProgressUpdate(SmbClient client, String operationId, long transferred, long total, String phase) {
        this.client = client;
        this.operationId = operationId;
        this.transferred = transferred;
        this.total = total;
        this.phase = phase;
    }

    @Override
    public void run() {
        StreamChannel.EventSink sink = client.progressSink;
        if (sink == null) {
            return;
        }
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("operationId", operationId);
        event.put("transferred", transferred);
        event.put("total", total);
        event.put("phase", phase);
        sink.success(event);
    }
}
