package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for Compose UI's AbstractComposeView: a view group whose content is composed by Content
 * once it is attached, with the platform's locals (the view, its software keyboard), composed again
 * when a state that the composition read changes, and shown as plain Android views (NodeViews). The
 * composition's effects are cancelled when it leaves them behind or the view is detached.
 */
public abstract class BaseComposeView extends ViewGroup {
    /** The views attached now, which a state change may concern. */
    private static final Set<BaseComposeView> attached = Collections.newSetFromMap(new WeakHashMap<>());

    /** The composition context the content is composed under; null: the window's own. */
    public androidx.compose.runtime.CompositionContext parentCompositionContext;
    /** The composition shown now, or null before the first and after the view is detached. */
    private Composer composition;
    private boolean recomposing;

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

    /** A state changed: each attached view whose composition read it composes again, on the main thread. */
    static void stateChanged(Object state) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (BaseComposeView view : new ArrayList<>(attached)) {
                if (view.composition != null && view.composition.reads.contains(state) && !view.recomposing) {
                    view.recomposing = true;
                    new Handler(Looper.getMainLooper()).post(view::compose);
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached.add(this);
        if (getShouldCreateCompositionOnAttachedToWindow()) {
            compose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        attached.remove(this);
        if (composition != null) {
            composition.slots.values().forEach(Composer::forget);
            composition = null;
        }
        super.onDetachedFromWindow();
    }

    /** Composes the content after the composition before, and shows its nodes in place of the ones before. */
    private void compose() {
        recomposing = false;
        if (!attached.contains(this)) {
            return;
        }
        Composer before = composition;
        ActionState composer = new ActionState();
        if (before != null) {
            composer.recomposing(before);
        }
        // The platform's locals: the view composed into and its software keyboard.
        composer.localMap.values.put(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView(), this);
        composer.localMap.values.put(UiLocals.KEYBOARD, new SoftwareKeyboard(this));
        Composer outer = Composer.composing;
        Composer.composing = composer;
        try {
            Content(0, composer);
        } finally {
            Composer.composing = outer;
        }
        if (before != null) {
            composer.forgetDropped(before);
        }
        composition = composer;
        // The nodes scroll where they are taller than the view; the views of the composition before that show
        // the same kind of node in the same place are kept.
        if (getChildCount() == 0) {
            addView(new android.widget.ScrollView(getContext()));
        }
        android.widget.ScrollView scroll = (android.widget.ScrollView) getChildAt(0);
        View shown = scroll.getChildCount() == 0 ? null : scroll.getChildAt(0);
        View column = NodeViews.column(getContext(), composer.root, shown);
        if (column != shown) {
            scroll.removeAllViews();
            scroll.addView(column);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, getChildAt(i).getMeasuredWidth());
            height = Math.max(height, getChildAt(i).getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
