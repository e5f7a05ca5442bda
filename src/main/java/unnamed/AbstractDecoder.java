/*
 * Base class that keeps at most one pending buffer index between configure and setPlaybackParams
 * and relays lifecycle events to two replaceable callback objects. configure records output.a as
 * pending and hands the output to outputBuffers. setPlaybackParams must hand back that same index
 * unless the object has been released; it then clears the index and notifies inputBuffers. Errors
 * go through the executor and listener supplied by setListener.
 */
package unnamed;

import androidx.media3.common.GlObjectsProvider;
import androidx.media3.common.VideoFrameProcessingException;
import java.util.concurrent.Executor;

public abstract class AbstractDecoder implements Codec {
    public LifecycleListener inputBuffers = new EnumIndex(0);
    public PlaybackCallback outputBuffers = new EnumIndex(0);
    public Executor executor = SameThreadExecutor.INSTANCE;
    public Callback listener = new ListenerHolderImpl();
    /**
     * -1 means no index is pending. configure sets it; flush, setPlaybackParams and release reset
     * it.
     */
    public int pendingInputIndex = -1;
    public boolean released;

    /**
     * The exception must be a VideoFrameProcessingException. The report runs on the executor given in setListener.
     */
    public final void notifyError(final Exception exception) {
        this.executor.execute(new NotifyErrorTask(this, (VideoFrameProcessingException) exception, (byte) 24));
    }

    @Override
    public void configure(GlObjectsProvider input, DecoderOutput output, long size) {
        this.pendingInputIndex = output.a;
        this.outputBuffers.onBufferQueued(output, size);
    }

    @Override
    public void play() {
        this.outputBuffers.onReset();
    }

    @Override
    public void flush() {
        this.pendingInputIndex = -1;
        this.inputBuffers.onStart();
        this.inputBuffers.onStop();
    }

    @Override
    public final void setPlaybackParams(DecoderOutput buffer) {
        // The state check fails if the returned buffer's index differs from the pending one. After
        // release, any index is accepted.
        ColorUtil.checkState(buffer.a == pendingInputIndex || released);
        pendingInputIndex = -1;
        inputBuffers.onStateChanged(buffer);
        inputBuffers.onStop();
    }

    @Override
    public final void setAudioAttributes(PlaybackCallback callback) {
        this.outputBuffers = callback;
    }

    @Override
    public final void setOutputListener(LifecycleListener callback) {
        this.inputBuffers = callback;
        // A listener attached while nothing is pending gets onStop at once instead of waiting for
        // the next buffer to come back.
        if (this.pendingInputIndex == -1) {
            callback.onStop();
        }
    }

    @Override
    public final void setListener(Executor executor, Callback callback) {
        this.executor = executor;
        this.listener = callback;
    }

    @Override
    public void release() {
        this.released = true;
        this.pendingInputIndex = -1;
    }
}
