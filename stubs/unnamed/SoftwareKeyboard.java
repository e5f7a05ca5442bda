package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Stand-in for Compose UI's platform software keyboard controller (what LocalSoftwareKeyboardController gives on
 * Android): shows the IME for the focused view of its host, else for the host, and hides it from the host's window.
 */
public final class SoftwareKeyboard implements androidx.compose.ui.platform.SoftwareKeyboardController {
    private final View host;

    public SoftwareKeyboard(View host) {
        this.host = host;
    }

    @Override
    public void show() {
        View focused = host.findFocus();
        ime().showSoftInput(focused != null ? focused : host, 0);
    }

    @Override
    public void hide() {
        ime().hideSoftInputFromWindow(host.getWindowToken(), 0);
    }

    private InputMethodManager ime() {
        return (InputMethodManager) host.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
