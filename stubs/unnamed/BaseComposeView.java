package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Stand-in for Compose UI's AbstractComposeView: a view group whose content is composed by Content. */
public abstract class BaseComposeView extends ViewGroup {
    /** The composition context the content is composed under; null: the window's own. */
    public androidx.compose.runtime.CompositionContext parentCompositionContext;

    public BaseComposeView(Context context) {
        super(context);
    }

    /** Sets the parent composition context (null: the one found on the window). */
    public void setParentCompositionContext(androidx.compose.runtime.CompositionContext parent) {
        this.parentCompositionContext = parent;
    }

    /** Composes this view's content. */
    public abstract void Content(int changed, ActionState composer);

    /** Whether the composition is created when the view is attached to a window. */
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
