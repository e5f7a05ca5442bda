package unnamed;

import java.util.List;
import kotlin.jvm.internal.Ref;

/**
 * A merged callback class; kind 12 (the only kind written so far) receives encoded thumbnails of
 * an extraction as invoke(indices, bytes): each index not yet decoded is marked in decoded, counted
 * in progress, and passed on as handler.h(index, bytes, fraction of count done).
 */
public final class ChunkCallback implements BiCallback {
    public final boolean[] decoded;
    public final Ref.IntRef progress;
    public final u62 handler;
    public final int count;
    public final byte kind;

    public ChunkCallback(boolean[] decoded, Ref.IntRef progress, u62 handler, int count, byte kind) {
        this.decoded = decoded;
        this.progress = progress;
        this.handler = handler;
        this.count = count;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object indices, Object bytes) {
        for (Object element : (List<?>) indices) {
            int index = ((Number) element).intValue();
            double done;
            // The flags are read under their own lock, as MediaUtils3.indicesOfFalse reads them.
            synchronized (this.decoded) {
                if (index < 0 || index >= this.decoded.length || this.decoded[index]) {
                    continue;
                }
                this.decoded[index] = true;
                this.progress.element++;
                done = this.count > 0 ? this.progress.element / (double) this.count : 1.0;
            }
            this.handler.h(index, bytes, done);
        }
        return kotlin.Unit.INSTANCE;
    }
}
