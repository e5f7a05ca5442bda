/*
 * Supplies a position value from a CompositionPlayer by reading one of three player methods chosen
 * by kind. It also records a per-index enabled flag and keeps a running maximum of the enabled
 * count.
 */
package unnamed;

import android.util.SparseBooleanArray;

import androidx.media3.transformer.CompositionPlayer;

public final class PlayerPositionSource implements CompositionPlayer.PublicPositionSupplier {
    public final byte kind;
    public final CompositionPlayer player;

    public PlayerPositionSource(CompositionPlayer player, byte kind) {
        this.kind = kind;
        this.player = player;
    }

    /**
     * Stores the flag for trackIndex, replacing any earlier flag for that index. Only once the
     * array has as many entries as player.E has sequences does it count the true flags and raise
     * maxTrackGroupCount when the count is at least as high. With two sequences flagged true and
     * false the count is 1, which lifts a maximum of 0 to 1 but leaves 2 alone.
     */
    public void updateTrackState(int trackIndex, boolean isEnabled) {
        String statics = CompositionPlayer.e0;
        SparseBooleanArray enabledTracks = this.player.A;
        enabledTracks.put(trackIndex, isEnabled);
        if (enabledTracks.size() == this.player.E.sequences.size()) {
            int trackTypeGroupsCount = 0;
            for (int i = 0; i < enabledTracks.size(); i++) {
                if (enabledTracks.get(enabledTracks.keyAt(i))) {
                    trackTypeGroupsCount++;
                }
            }
            PlayerSlots stats = this.player.G;
            if (trackTypeGroupsCount >= stats.maxTrackGroupCount) {
                stats.maxTrackGroupCount = trackTypeGroupsCount;
            }
        }
    }

    @Override
    public long get() {
        // Kind 0 reads Y0, kind 1 reads X0, and any other kind reads a1.
        switch (this.kind) {
            case 0: {
                String statics = CompositionPlayer.e0;
                return this.player.Y0();
            }
            case 1: {
                String statics = CompositionPlayer.e0;
                return this.player.X0();
            }
            default: {
                String statics = CompositionPlayer.e0;
                return this.player.a1();
            }
        }
    }
}
