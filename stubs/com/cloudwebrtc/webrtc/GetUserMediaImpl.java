package com.cloudwebrtc.webrtc;

/** Stand-in for flutter_webrtc's GetUserMediaImpl (not on the class path): its queued permission step. */
public class GetUserMediaImpl {
    /** Runs the step for the request code. */
    public static void a(GetUserMediaImpl impl, Integer requestCode, Runnable step) {
        step.run();
    }
}
