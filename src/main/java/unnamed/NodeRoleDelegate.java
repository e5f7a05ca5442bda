/*
 * Fills in accessibility node info for a role picked by the mode byte. Modes 0 and 1 both expose a
 * spinner that can open a popup, and any other mode exposes a progress bar. For the progress bar,
 * a present value becomes range info with bounds parsed from the semantics strings. Bounds fall
 * back to open limits when missing or unparsable, and the range falls back to a placeholder when
 * the value itself is not numeric.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeRoleDelegate extends NodeRoleHandler {
    public final byte mode;

    public NodeRoleDelegate(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void populateNodeInfo(AccessibilityNodeInfo info, NodeSemantics semantics) {
        switch (this.mode) {
            case 0:
                info.setClassName("android.widget.Spinner");
                info.setCanOpenPopup(true);
                break;
            case 1:
                info.setClassName("android.widget.Spinner");
                info.setCanOpenPopup(true);
                break;
            default:
                info.setClassName("android.widget.ProgressBar");
                // Without a value, no range info is set at all.
                if (semantics.value != null) {
                    String str = semantics.minValue;
                    float min = Float.NEGATIVE_INFINITY;
                    if (str != null) {
                        try {
                            min = Float.parseFloat(str);
                        } catch (NumberFormatException ignored) {
                            // keep the open lower bound
                        }
                    }
                    String str2 = semantics.maxValue;
                    float max = Float.POSITIVE_INFINITY;
                    if (str2 != null) {
                        try {
                            max = Float.parseFloat(str2);
                        } catch (NumberFormatException ignored2) {
                            // keep the open upper bound
                        }
                    }
                    try {
                        // Range type 1 is the float range type. For example, min "0", max "100"
                        // and value "42" give a float range from 0 to 100 at 42, while a missing
                        // max leaves the upper bound at positive infinity.
                        info.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(1, min, max, Float.parseFloat(semantics.value)));
                        return;
                    } catch (NumberFormatException ignored3) {
                        // the current value is not numeric
                        if (Build.VERSION.SDK_INT >= 36) {
                            info.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(3, 0.0f, 0.0f, 0.0f));
                            return;
                        } else {
                            info.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(1, 0.0f, 0.0f, 0.0f));
                            return;
                        }
                    }
                }
                return;
        }
    }
}
