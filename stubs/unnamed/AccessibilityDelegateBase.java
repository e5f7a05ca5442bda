package unnamed;

import android.view.View;

/** Stand-in for androidx.core's AccessibilityDelegateCompat: node info set-up that by default goes to the platform's delegate. */
public abstract class AccessibilityDelegateBase {
    public final View.AccessibilityDelegate delegate = new View.AccessibilityDelegate();

    public void initializeAccessibilityNodeInfo(View host, NodeInfoHolder holder) {
        delegate.onInitializeAccessibilityNodeInfo(host, holder.info);
    }
}
