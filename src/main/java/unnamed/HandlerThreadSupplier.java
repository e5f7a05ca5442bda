/*
 * Guava Supplier that builds a new, unstarted HandlerThread on each get, named with the thread id;
 * kind 0 gives the async-adapter name and any other kind the queueing-thread name.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadSupplier implements com.google.common.base.Supplier {
    public final byte kind;
    public final int threadId;
    public HandlerThreadSupplier(int threadId, byte kind) {
        this.kind=kind;
        this.threadId = threadId;
    }
    @Override
    public final Object get() {
        byte b = this.kind;
        int i = this.threadId;
        switch (b) {
            case 0:
                // Example: threadId 3 with kind 0 gives "ExoPlayer:MediaCodecAsyncAdapter:3".
                StringBuilder sb = new StringBuilder("ExoPlayer:MediaCodecAsyncAdapter:");
                sb.append(i);
                return new HandlerThread(sb.toString());
            default:
                StringBuilder sb2 = new StringBuilder("ExoPlayer:MediaCodecQueueingThread:");
                sb2.append(i);
                return new HandlerThread(sb2.toString());
        }
    }
}
