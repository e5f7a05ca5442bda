package unnamed;

import java.util.ArrayList;

/** Stand-in for the video_player plugin's QueuingEventSink: events are queued until Dart listens (a
 * delegate is set), then sent in order; kind is the merged-class kind it was made with. */
public final class QueuingEventSink implements StreamChannel.EventSink {
    public final byte kind;
    public StreamChannel.EventSink delegate;
    private final ArrayList<Object[]> queue = new ArrayList<>();
    private boolean done;

    /**
     * The kind is only stored and never read; the video_player plugin's QueuingEventSink is built
     * with no argument.
     */
    public QueuingEventSink(byte kind) {
        this.kind = kind;
    }

    public void setDelegate(StreamChannel.EventSink delegate) {
        this.delegate = delegate;
        flush();
    }

    @Override
    public void success(Object event) {
        enqueue(new Object[]{"success", event});
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        enqueue(new Object[]{"error", errorCode, errorMessage, errorDetails});
    }

    @Override
    public void endOfStream() {
        enqueue(new Object[]{"end"});
        done = true;
    }

    private void enqueue(Object[] event) {
        if (done) {
            return;
        }
        queue.add(event);
        flush();
    }

    private void flush() {
        if (delegate == null) {
            return;
        }
        for (Object[] event : queue) {
            if ("success".equals(event[0])) {
                delegate.success(event[1]);
            } else if ("error".equals(event[0])) {
                delegate.error((String) event[1], (String) event[2], event[3]);
            } else {
                delegate.endOfStream();
            }
        }
        queue.clear();
    }
}
