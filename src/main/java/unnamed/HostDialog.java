package unnamed;

import android.app.Activity;

/** A dialog shown over an activity; its finish button (FinishOnClickListener) finishes that activity. */
public final class HostDialog {
    public final Activity activity;

    public HostDialog(Activity activity) {
        this.activity = activity;
    }
}
