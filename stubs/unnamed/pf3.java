package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the bottom sheet dialog's layout (a private Compose view of material3, not served):
 * the view the dialog shows as its content, which carries the sheet's view-tree tags.
 */
public class pf3 extends FrameLayout {
    public pf3(Context context) {
        super(context);
    }
}
