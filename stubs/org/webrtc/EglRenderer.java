package org.webrtc;

import java.util.concurrent.CountDownLatch;

/** Stand-in for WebRTC's EglRenderer (not on the class path): the static steps its queued tasks run. */
public class EglRenderer {
    /** Told of a rendered frame. */
    public interface FrameListener {
    }

    /** Told when rendering changes. */
    public interface RenderListener {
    }

    /** Counts the latch down once the frame-listener step is done (no renderer state is modelled here). */
    public static void f(EglRenderer renderer, CountDownLatch latch, FrameListener listener) {
        latch.countDown();
    }

    /** Counts the latch down once the render-listener step is done (no renderer state is modelled here). */
    public static void b(EglRenderer renderer, CountDownLatch latch, RenderListener listener) {
        latch.countDown();
    }
}
