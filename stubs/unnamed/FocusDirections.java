package unnamed;

import android.view.View;

/** Stand-in for Compose UI's FocusDirection.toAndroidFocusDirection. */
public final class FocusDirections {
    private FocusDirections() {
    }

    /** The View focus direction for a NavDirection value, or null for enter and exit. */
    public static Integer toAndroidDirection(int direction) {
        switch (direction) {
            case 1:
                return View.FOCUS_FORWARD;
            case 2:
                return View.FOCUS_BACKWARD;
            case 3:
                return View.FOCUS_LEFT;
            case 4:
                return View.FOCUS_RIGHT;
            case 5:
                return View.FOCUS_UP;
            case 6:
                return View.FOCUS_DOWN;
            default:
                return null;
        }
    }
}
