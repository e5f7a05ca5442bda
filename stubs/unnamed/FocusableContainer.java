package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Flutter engine's mutator view: the container that clips and transforms an embedded Android view, whose focus Flutter follows. */
public class FocusableContainer extends FrameLayout {
    public FocusableContainer(Context context) {
        super(context);
    }
}
