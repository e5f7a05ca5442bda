package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stand-in for androidx.core's AccessibilityNodeInfoCompat: the platform node info it wraps and its parent's virtual id. */
public class NodeInfoHolder {
    public final AccessibilityNodeInfo info;
    public int parentId = -1;

    public NodeInfoHolder(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
