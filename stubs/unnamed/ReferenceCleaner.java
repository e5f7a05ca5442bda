package unnamed;

import java.lang.ref.ReferenceQueue;

/**
 * Stand-in for Glide's ActiveResources (Glide can't be had here): the queue that the weak
 * references of active resources are enqueued on once collected. TaskRunner kind 0 takes each off
 * the queue and releases it here.
 */
public final class ReferenceCleaner {
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();

    public void release(TrackedReference reference) {
        reference.clear();
    }
}
