package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Flutter engine's platform view wrapper: the frame an embedded Android view sits in, whose focus Flutter follows. */
public class FocusableFrame extends FrameLayout {
    public FocusableFrame(Context context) {
        super(context);
    }
}
