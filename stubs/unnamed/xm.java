package unnamed;

import androidx.media3.common.util.HandlerWrapper;

/** Stand-in for a renamed Media3 internal that keeps CacheEditor's event handler and listener together. */
public final class xm {
    public final CacheEditor owner;
    public final HandlerWrapper handler;
    public final lq1 listener;

    public xm(CacheEditor owner, HandlerWrapper handler, lq1 listener) {
        this.owner = owner;
        this.handler = handler;
        this.listener = listener;
    }
}
