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
    /** Traversal-before and -after ids by semantics node id, and the extras keys that report them. */
    public final IdMap beforeIds = new IdMap();
    public final IdMap afterIds = new IdMap();
    public final String beforeKey = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALBEFORE_VAL";
    public final String afterKey = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALAFTER_VAL";

    public SemanticsChangeTracker(ComposeOwnerView view) {
        this.view = view;
    }

    /** Whether touch exploration is on, when hosted views are hidden from accessibility (Compose's isEnabledForAccessibility). */
    public boolean isHidden() {
        android.view.accessibility.AccessibilityManager manager = (android.view.accessibility.AccessibilityManager) view.getContext().getSystemService(android.content.Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /** Ids by id; -1 where none is recorded. */
    public static final class IdMap extends android.util.SparseIntArray {
        @Override
        public int get(int key) {
            return get(key, -1);
        }
    }

    /** Reports a content change of the view to accessibility. */
    public void checkForSemanticsChanges() {
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }
}
