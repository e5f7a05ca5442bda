package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Compose UI's AndroidComposeView (the view that owns a composition's layout nodes):
 * it can measure and lay itself out again at its current size, and gives its semantics tree.
 */
public class ComposeOwnerView extends PointerHostView {
    public final SemanticsTree semanticsOwner = new SemanticsTree();
    /** The view's accessibility delegate. */
    public final SemanticsChangeTracker accessibility = new SemanticsChangeTracker(this);
    private final AndroidViewsHandler androidViewsHandler = new AndroidViewsHandler();
    public final FocusOwner focusOwner = new FocusOwner();

    public ComposeOwnerView(Context context) {
        super(context);
    }

    /** Measures and lays out the view again at its current size (sendPointerUpdate is not modelled). */
    public void measureAndLayout(boolean sendPointerUpdate) {
        measure(View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(getHeight(), View.MeasureSpec.EXACTLY));
        layout(getLeft(), getTop(), getRight(), getBottom());
    }

    /** The holders of the Android views hosted in this view's layout nodes. */
    public AndroidViewsHandler getAndroidViewsHandler$ui() {
        return androidViewsHandler;
    }

    /** Puts the traversal-before or -after id recorded for the node into the info's extras under key. */
    public void addTraversalExtra(int nodeId, android.view.accessibility.AccessibilityNodeInfo info, String key) {
        SemanticsChangeTracker.IdMap ids = key.equals(accessibility.beforeKey) ? accessibility.beforeIds : accessibility.afterIds;
        int id = ids.get(nodeId);
        if (id != -1) {
            info.getExtras().putInt(key, id);
        }
    }

    /** Plays the navigation sound for a focus move; a repeated key press plays none. */
    public kotlin.jvm.functions.Function2<Object, Object, Object> getPlayNavigationSoundEffect$ui() {
        return (direction, repeat) -> {
            if (!((Boolean) repeat)) {
                playSoundEffect(android.view.SoundEffectConstants.NAVIGATION_DOWN);
            }
            return kotlin.Unit.INSTANCE;
        };
    }

    /** Moves focus among hosted child views; this view hosts none, so false. */
    public boolean moveFocusInChildren(int direction) {
        return false;
    }

    /** The focused rectangle of an embedded Android view, or null when none is focused. */
    public Region getEmbeddedViewFocusRect() {
        return null;
    }

    public View getView() {
        return this;
    }

    public FocusOwner getFocusOwner() {
        return focusOwner;
    }

    public SemanticsTree getSemanticsOwner() {
        return semanticsOwner;
    }
}
