package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Compose UI's AndroidComposeView (the view that owns a composition's layout nodes):
 * it can measure and lay itself out again at its current size, and gives its semantics tree.
 */
public class ComposeOwnerView extends PointerHostView {
    public final SemanticsTree semanticsOwner = new SemanticsTree();

    public ComposeOwnerView(Context context) {
        super(context);
    }

    /** Measures and lays out the view again at its current size (sendPointerUpdate is not modelled). */
    public void measureAndLayout(boolean sendPointerUpdate) {
        measure(View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(getHeight(), View.MeasureSpec.EXACTLY));
        layout(getLeft(), getTop(), getRight(), getBottom());
    }

    public SemanticsTree getSemanticsOwner() {
        return semanticsOwner;
    }
}
