package unnamed;

import android.view.View;

/** Stand-in for Compose's LegacyTextInputMethodRequest: one input request on a view. */
public final class PointerHandler2 {
    public final View view;
    public final PointerHandler localToScreen;
    public final PointerHandler3 inputMethodManager;

    public PointerHandler2(View view, PointerHandler localToScreen, PointerHandler3 inputMethodManager) {
        this.view = view;
        this.localToScreen = localToScreen;
        this.inputMethodManager = inputMethodManager;
    }
}
