package unnamed;

import android.view.accessibility.AccessibilityEvent;

/**
 * Stand-in for Compose UI's accessibility delegate (AndroidComposeViewAccessibilityDelegateCompat):
 * after a layout pass it tells accessibility that the view's content changed (SwitchRunnable kind 1
 * runs the pending check).
 */
public final class SemanticsChangeTracker {
    public final ComposeOwnerView view;
    /** Set while a check is posted and not yet run. */
    public boolean semanticsCheckPending;

    public SemanticsChangeTracker(ComposeOwnerView view) {
        this.view = view;
    }

    /** Reports a content change of the view to accessibility. */
    public void checkForSemanticsChanges() {
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }
}
