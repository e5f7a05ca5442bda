package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Stand-in for Compose's ComposeInputMethodManager: the view's input method manager. */
public final class PointerHandler3 {
    public final View view;

    public PointerHandler3(View view) {
        this.view = view;
    }

    /** The system input method manager of the view's context. */
    public InputMethodManager manager() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
