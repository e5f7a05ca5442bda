package com.cloudwebrtc.webrtc.utils;

import android.os.Handler;
import android.os.Looper;
import unnamed.MethodResult;
import unnamed.TaskDispatcher;

/**
 * Stand-in for flutter_webrtc's AnyThreadResult: a method-call reply that may be answered from any
 * thread; each answer is posted to the main thread. {@code a} is the body of its posted error reply
 * (the app's TaskDispatcher kind 0).
 */
public final class AnyThreadResult implements MethodResult {
    public final MethodResult result;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public AnyThreadResult(MethodResult result) {
        this.result = result;
    }

    /** Sends the error to the wrapped reply (run on the main thread). */
    public static void a(AnyThreadResult self, String code, String message, Object details) {
        self.result.error(code, message, details);
    }

    @Override
    public void success(Object value) {
        handler.post(() -> result.success(value));
    }

    @Override
    public void error(String code, String message, Object details) {
        handler.post(new TaskDispatcher(this, code, message, details, (byte) 0));
    }

    @Override
    public void notImplemented() {
        handler.post(result::notImplemented);
    }
}
