package com.cloudwebrtc.webrtc.utils;

import android.os.Handler;
import android.os.Looper;
import unnamed.StreamChannel;
import unnamed.TaskDispatcher;

/**
 * Stand-in for flutter_webrtc's AnyThreadSink: an event sink that may be fed from any thread; each
 * event is posted to the main thread. {@code b} is the body of its posted error event (the app's
 * TaskDispatcher kind 1).
 */
public final class AnyThreadSink implements StreamChannel.EventSink {
    public final StreamChannel.EventSink sink;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public AnyThreadSink(StreamChannel.EventSink sink) {
        this.sink = sink;
    }

    /** Sends the error to the wrapped sink (run on the main thread). */
    public static void b(AnyThreadSink self, String code, String message, Object details) {
        self.sink.error(code, message, details);
    }

    @Override
    public void success(Object event) {
        handler.post(() -> sink.success(event));
    }

    @Override
    public void error(String code, String message, Object details) {
        handler.post(new TaskDispatcher(this, code, message, details, (byte) 1));
    }

    @Override
    public void endOfStream() {
        handler.post(sink::endOfStream);
    }
}
