package unnamed;

import android.view.KeyEvent;

/** Stand-in for Compose UI's KeyInputModifierNode: sees key events before (pre) and after the focused node. */
public interface KeyEventNode {
    boolean onKeyEvent(KeyEvent event);

    boolean onPreKeyEvent(KeyEvent event);
}
