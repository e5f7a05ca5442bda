package unnamed;

import android.app.Activity;

/**
 * Stand-in for androidx.window's ExtensionInterfaceCompat.ExtensionCallbackInterface under a renamed
 * name: told when an activity's window layout (its folds and hinges) changes.
 */
public interface LayoutCallback {
    void notifyLayoutChanged(Activity activity, WindowLayoutState layoutState);
}
