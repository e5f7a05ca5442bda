/*
 * Holds one Executor, compared through Preconditions2.equal and hashed from that executor alone;
 * toString reports every other listed name as null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ThreadConfig {
    public final Executor cameraExecutor;

    public ThreadConfig(Executor executor, int i) {
        // The bit with value 8 in i discards the given executor: i = 8 or 9 store null, while i =
        // 0 or 1 keep it.
        executor = (i & 8) != 0 ? null : executor;
        this.cameraExecutor = executor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadConfig)) {
            return false;
        }
        ThreadConfig threadConfig = (ThreadConfig) obj;
        return Preconditions2.equal(this.cameraExecutor, threadConfig.cameraExecutor);
    }

    public final int hashCode() {
        Executor executor = this.cameraExecutor;
        return (executor != null ? executor.hashCode() : 0) * 29791;
    }

    public final String toString() {
        return "ThreadConfig(defaultLightweightExecutor=null, defaultBackgroundExecutor=null, defaultBlockingExecutor=null, defaultCameraExecutor=" + this.cameraExecutor + ", defaultCameraHandler=null, defaultCameraHandlerFn=null, testOnlyScope=null)";
    }
}
