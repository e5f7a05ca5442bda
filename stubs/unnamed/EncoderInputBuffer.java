package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for CameraX's EncoderImpl input buffer: stamped with a presentation time, flagged as the
 * last buffer or not, and submitted once (finished); completionFuture completes on submit.
 */
public class EncoderInputBuffer {
    public final AtomicBoolean finished = new AtomicBoolean(false);
    public final SettableFuture<Void> completionFuture = SettableFuture.create();
    public long presentationTimeUs;
    public boolean lastBuffer;

    public void setPresentationTime(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }

    public boolean submit() {
        if (finished.getAndSet(true)) {
            return false;
        }
        completionFuture.set(null);
        return true;
    }

    public ListenableFuture<Void> future() {
        return completionFuture;
    }
}
