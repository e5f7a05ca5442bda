/*
 * Runs one of two tasks chosen by kind. Kind 0 drops one count on a SpeedSeekPlayer. The call that
 * brings the count to zero releases the cached handle and resets the player's stored result and
 * counter. Every other kind returns whatever TextureBufferImpl.a gives for the target.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import org.webrtc.TextureBufferImpl;

public final class CallableTask implements Callable {
    public final byte kind;
    public final Object target;

    public CallableTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                SpeedSeekPlayer speedSeekPlayer = (SpeedSeekPlayer) target;
                AtomicInteger atomicInteger = (AtomicInteger) speedSeekPlayer.stateHolder;
                // Only the decrement that reaches zero performs the cleanup, so earlier holders
                // leave the player's state untouched.
                if (atomicInteger.decrementAndGet() == 0) {
                    ReleasableHandle handle = (ReleasableHandle) speedSeekPlayer.cachedResult;
                    if (handle != null) {
                        handle.release();
                        speedSeekPlayer.cachedResult = null;
                    }
                    speedSeekPlayer.lastResult = null;
                    speedSeekPlayer.idCounter = -9223372036854775807L;
                }
                return null;
            default:
                return TextureBufferImpl.a((TextureBufferImpl) target);
        }
    }
}
