package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Stand-in for Glide's ActiveResources.ResourceWeakReference (Glide can't be had here): a weak
 * reference to an active resource, enqueued on its queue once the resource is collected.
 */
public final class TrackedReference extends WeakReference<Object> {
    public TrackedReference(Object resource, ReferenceQueue<Object> queue) {
        super(resource, queue);
    }
}
