package unnamed;

import android.os.Trace;

/** Stand-in for the Compose tracer LazyLayoutAction runs its blocks in: a named trace section around the block. */
public class LayoutTracer {
    public void trace(String name, SlotKey key, Action block) {
        Trace.beginSection(name);
        try {
            block.invoke();
        } finally {
            Trace.endSection();
        }
    }
}
