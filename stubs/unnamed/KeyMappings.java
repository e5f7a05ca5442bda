/*
 * Maps ten bare key codes to commands and ignores modifiers; Compose's mapping also reads Shift,
 * Ctrl and Alt, so Shift+Left selects there instead of moving.
 */
package unnamed;

import android.view.KeyEvent;

/** Stand-in for Compose text field's key mapping: the command of a key press, or null. */
public final class KeyMappings {
    public static final KeyMappings defaultMapping = new KeyMappings();

    private KeyMappings() {
    }

    public KeyCommand map(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return KeyCommand.LEFT_CHAR;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return KeyCommand.RIGHT_CHAR;
            case KeyEvent.KEYCODE_DPAD_UP:
                return KeyCommand.UP;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return KeyCommand.DOWN;
            case KeyEvent.KEYCODE_MOVE_HOME:
                return KeyCommand.LINE_START;
            case KeyEvent.KEYCODE_MOVE_END:
                return KeyCommand.LINE_END;
            case KeyEvent.KEYCODE_DEL:
                return KeyCommand.DELETE_PREV_CHAR;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                return KeyCommand.DELETE_NEXT_CHAR;
            case KeyEvent.KEYCODE_ENTER:
                return KeyCommand.NEW_LINE;
            case KeyEvent.KEYCODE_TAB:
                return KeyCommand.TAB;
            default:
                return null;
        }
    }
}
