package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for androidx.activity's ComponentDialog (androidx.activity is not served): a Dialog whose
 * back presses go through its own back dispatcher, d(); with no callback added the dialog's own
 * back handling runs.
 */
public class gp0 extends Dialog {
    public final ss3 backDispatcher = new ss3(() -> super.onBackPressed());

    public gp0(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** The dialog's back dispatcher (getOnBackPressedDispatcher). */
    public final ss3 d() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }
}
