package unnamed;

import android.os.SystemClock;

/**
 * The audio toolbar's remembered-state initialisers, by kind: 4 the open panel (none), 5 the id of
 * the track waiting for delete confirmation (none), 6 when recording started (now, in ms since boot).
 */
public final class tr5 implements Action {
    public final byte kind;

    public tr5(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                return new MutableStateHolder(AudioToolPanel.NONE);
            case 5:
                return new MutableStateHolder(null);
            case 6:
                return new ClockSource.StartTime(SystemClock.elapsedRealtime());
            default:
                throw new UnsupportedOperationException("tr5 kind " + kind + " is not written yet");
        }
    }
}
