/*
 * Reacts to a CancellationSignal with one of two actions chosen by the type byte. Type 0 delivers
 * a null result to a ResultCallback payload. Any other type signals and then completes the
 * completer of the ModifierState payload with BitPacking.CANCELLED.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelSignalListener implements CancellationSignal.OnCancelListener {

    public final byte type;
    public final Object payload;

    public CancelSignalListener(Object payload, byte type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public void onCancel() {
        byte b = type;
        Object obj = payload;

        if (b == 0) {
            ((ResultCallback) obj).onResult(null);
        } else {
            ModifierState state = (ModifierState) obj;
            if (state != null) {
                Completer completer = state.completer;
                if (completer != null) {
                    completer.signal(BitPacking.CANCELLED);
                }
                // The completer is read again after signal, so complete acts on whatever completer
                // the state holds at that point and is skipped if it is now null.
                completer = state.completer;
                if (completer != null) {
                    completer.complete(BitPacking.CANCELLED);
                }
            }
        }
    }
}
