/*
 * Immutable bundle of context, media item, track list, clock and start position.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.util.Clock;

import java.util.List;

public final class PlaybackState {
    public final ConsumerTarget source;
    public final Clock clock;
    public final Context context;
    public final long position;
    public final List trackList;

    public PlaybackState(Context context2, ConsumerTarget consumerTarget, List list, Clock clock2, long j) {
        this.context = context2;
        this.source = consumerTarget;
        this.trackList = list;
        this.clock = clock2;
        this.position = j;
    }

    /**
     * Returns this same instance when the position is unchanged, and otherwise a copy that differs
     * only in position, so an unchanged position allocates nothing.
     */
    public final PlaybackState withStartPosition(long j) {
        if (this.position == j) {
            return this;
        }
        return new PlaybackState(this.context, this.source, this.trackList, this.clock, j);
    }
}
