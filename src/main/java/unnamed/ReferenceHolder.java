/*
 * Pairs a Source with an AtomicReference that starts at null, so a value can be set or swapped
 * atomically later.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public final Source source;
    public final AtomicReference reference;

    public ReferenceHolder(Source source) {
        this.source = source;
        this.reference = new AtomicReference(null);
    }
}
