package unnamed;

import android.content.Context;
import android.view.View;

/** Stand-in for a Compose UI view that redraws its content on request (only while attached to a window). */
public class AttachableView extends View {
    public AttachableView(Context context) {
        super(context);
    }

    /** Redraws the view's content. */
    public void refreshContent() {
        invalidate();
    }
}
