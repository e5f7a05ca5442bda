package unnamed;

import java.util.ArrayList;

/** Stand-in for Media3 CompositionPlayer's per-sequence slots: each slot can be triggered (SwitchRunnable kind 21). */
public final class PlayerSlots extends ArrayList<PlayerSlots.Slot> {
    /** The most sequences seen with enabled tracks at once (PlayerPositionSource.updateTrackState raises it). */
    public int maxTrackGroupCount;

    /** One sequence's slot: trigger runs its action. */
    public static final class Slot {
        public final Runnable action;

        public Slot(Runnable action) {
            this.action = action;
        }

        public void trigger() {
            action.run();
        }
    }
}
