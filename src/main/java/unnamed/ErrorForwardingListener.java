/*
 * Connects a FrameProcessor to an OutputRenderer. It creates and configures the processor with
 * itself as listener, passes output sizes and frame-ready events to the renderer's frame sink, and
 * sends failures to the error handler. The pending and tokens counters, guarded by lock, gate
 * calls to renderOutputFrame: each processed frame raises pending, and each render lowers pending
 * by one and raises tokens by one.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ErrorForwardingListener implements FrameProcessorListener {
    public int tokens;
    public int pending;
    public final OutputRenderer owner;
    public final EventConsumer errorHandler;
    public final Object lock;
    public final boolean useAsyncFlush;
    public final long timeoutMs;
    public final FrameProcessor player;

    public ErrorForwardingListener(OutputRenderer owner, Context context, FrameProcessorFactory factory, ColorInfoSpec colorSpec, ArrangementSpec spec, List effects, EventConsumer errorHandler, long timeoutMs, boolean useAsyncFlush) {
        super();
        this.owner = owner;
        this.errorHandler = errorHandler;
        this.lock = new Object();
        this.useAsyncFlush = useAsyncFlush;
        this.timeoutMs = timeoutMs;
        this.player = factory.create(context, colorSpec, this, SameThreadExecutor.INSTANCE, timeoutMs, useAsyncFlush);
        this.player.setEffects(effects);
        this.player.configure(spec);
    }

    @Override
    public final void onError(ProcessingError error) {
        this.errorHandler.accept(RendererException.wrap(error));
    }

    @Override
    public final void onOutputFrameAvailable(long frameTimeUs) {
        // The time is stored on the owner before the sink is told, so the sink can read it while
        // handling onFrameAvailable.
        this.owner.frameTimeUs = frameTimeUs;
        try {
            this.owner.frameSink.onFrameAvailable();
        } catch (RendererException e) {
            this.errorHandler.accept(e);
        }
    }

    public final void maybeRenderFrame() {
        boolean ready;
        // The check and both updates happen under one lock, so two callers cannot consume the same
        // pending frame; the render itself runs outside the lock.
        synchronized (this.lock) {
            int pending = this.pending;
            int tokens;
            if (pending > 0 && (tokens = this.tokens) < -1) {
                ready = true;
                this.tokens = tokens + 1;
                this.pending = pending - 1;
            } else {
                ready = false;
            }
        }
        if (ready) {
            this.player.renderOutputFrame(-3L);
        }
    }

    @Override
    public final void onFrameProcessed(long presentationTimeUs, boolean isLast) {
        // With async flush on, processed frames are not counted and no render is started from
        // here.
        if (!this.useAsyncFlush) {
            synchronized (this.lock) {
                ++this.pending;
            }
            this.maybeRenderFrame();
        }
    }

    @Override
    public final void onOutputSizeChanged(int width, int height) {
        SurfaceDescriptor surface;
        try {
            // prepareSurface may throw RendererException without declaring it
            if (false) {
                throw (RendererException) null;
            }
            surface = this.owner.frameSink.prepareSurface(width, height);
        } catch (RendererException e) {
            this.errorHandler.accept(e);
            // On failure the processor is given a null surface.
            surface = null;
        }
        this.player.setOutputSurface(surface);
    }
}
