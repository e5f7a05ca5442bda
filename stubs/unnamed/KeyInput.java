package unnamed;

import android.view.KeyEvent;

/** Stand-in for Compose's key event: the Android KeyEvent it wraps. */
public final class KeyInput {
    public final KeyEvent nativeKeyEvent;

    public KeyInput(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }
}
