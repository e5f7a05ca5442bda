/*
 * Hosts dialog content in a transparent, untitled platform window whose size wraps its content. An
 * Escape key release, or a tap that both starts and ends outside the content, calls the dismiss
 * callback instead of cancelling. The constructor builds the window and its DialogContentLayout
 * and tags that layout with owners looked up from the anchor view. It then applies the callback
 * and config through updateState, which the public API lets callers run again to swap them. The
 * touchStarted flag links the down and up halves of an outside tap across separate onTouchEvent
 * calls.
 */
package unnamed;

import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.brareto.social.R;

import java.util.UUID;

public final class ComposeDialog extends BackAwareDialog {
    /**
     * Set by a down event outside the content and cleared by any up or cancel. Only an up while it
     * is set dismisses, so a press that starts inside and ends outside does not.
     */
    public boolean touchStarted;
    /**
     * Run on an Escape release and on an outside tap; replaced on each updateState call.
     */
    public Action dismissCallback;
    /**
     * Replaced on each updateState call; its secureFlagPolicy decides the window's secure flag
     * there.
     */
    public DialogConfig properties;
    /**
     * Its context themes the dialog, the owner tags are looked up from it, and updateState reads
     * its secure state when the policy ordinal is 0.
     */
    public final View anchorView;
    /**
     * Content root created once in the constructor; its first child's bounds decide whether a
     * touch counts as inside or outside.
     */
    public final DialogContentLayout hostView;

    public ComposeDialog(Action onDismissRequest, DialogConfig properties, View composeView, CoroutineContext2 layoutDirection, ScreenDensity density, UUID dialogId) {
        super(new ContextThemeWrapper(composeView.getContext(), R.style.DialogWindowTheme), 0);
        this.dismissCallback = onDismissRequest;
        this.properties = properties;
        this.anchorView = composeView;
        Window window = getWindow();
        ViewGroup decorGroup = null;
        // A missing window fails at once, because every step below configures it.
        if (window == null) {
            Assertions.fail("Dialog has no window");
            throw null;
        }
        DialogConfig config = this.properties;
        Window window1 = getWindow();
        if (window1 != null) {
            WindowManager.LayoutParams attributes = window1.getAttributes();
            config.getClass();
            // 2 is WindowManager.LayoutParams.TYPE_APPLICATION, the ordinary application window
            // type.
            attributes.type = 2;
            window1.setAttributes(attributes);
        }
        // Feature 1 is Window.FEATURE_NO_TITLE; requestFeature has to run before setContentView,
        // which comes further down.
        window.requestFeature(1);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.properties.getClass();
        ComposeUtils2.setStatusBarIcons(window, true);
        // 17 is Gravity.CENTER, so the wrap-sized window sits in the middle of the screen.
        window.setGravity(17);
        this.properties.getClass();
        // The layout keeps the window so that updateState can later resize it through
        // layout.window.
        DialogContentLayout layout = new DialogContentLayout(getContext(), window);
        this.properties.getClass();
        setTitle("");
        // The tag under the saveable-id key carries the dialogId, so it differs for each dialog
        // instance.
        layout.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + dialogId);
        layout.setClipChildren(false);
        layout.setElevation(density.toPx(8.0F));
        layout.setOutlineProvider(new DialogOutlineProvider((byte) 0));
        hostView = layout;
        View decorView = window.getDecorView();
        // Clipping is switched off from the decor view down, so no ancestor of the content clips
        // its children's drawing.
        if (decorView instanceof ViewGroup) {
            decorGroup = (ViewGroup) decorView;
        }
        if (decorGroup != null) {
            disableClipRecursive(decorGroup);
        }
        // The dialog has its own window and view tree, so these tags are where views inside it can
        // find the anchor's lifecycle, view-model-store and saved-state owners.
        setContentView(hostView);
        hostView.setTag(R.id.view_tree_lifecycle_owner, LifecycleUtils.get(composeView));
        hostView.setTag(R.id.view_tree_view_model_store_owner, ViewModelUtils.get(composeView));
        hostView.setTag(R.id.view_tree_saved_state_registry_owner, VideoTextUpdater.get(composeView));
        // Has to run after hostView is assigned, because updateState sets its direction and
        // resizes its window.
        updateState(this.dismissCallback, this.properties, layoutDirection);
        Dispatcher dispatcher = getBackDispatcher();
        BackCallback callback = new BackCallback(this, (byte) 1);
        dispatcher.getClass();
        dispatcher.addCallback(this, new CallbackWrapper(callback));
    }

    /**
     * Turns off child clipping on viewGroup and recursively on every nested ViewGroup below it. At
     * a DialogContentLayout it still turns clipping off but does not descend into its children.
     */
    public static final void disableClipRecursive(ViewGroup viewGroup) {
        int index = 0;
        viewGroup.setClipChildren(false);
        if (!(viewGroup instanceof DialogContentLayout)) {
            int childCount = viewGroup.getChildCount();
            for (; index < childCount; index++) {
                View child = viewGroup.getChildAt(index);
                ViewGroup childGroup;
                if (child instanceof ViewGroup) {
                    childGroup = (ViewGroup) child;
                } else {
                    childGroup = null;
                }
                if (childGroup != null) {
                    disableClipRecursive(childGroup);
                }
            }
        }
    }

    // Cancelling is left to the dismiss callback.
    @Override
    public final void cancel() {}

    /**
     * Stores the callback and config, then sets the secure flag, the layout direction, a
     * wrap-content window size and outside-touch cancelling, in that order. An unknown policy or
     * direction ordinal is reported and ends the call early, skipping every later step.
     */
    public final void updateState(Action onDismissRequest, DialogConfig properties, CoroutineContext2 layoutDirection) {
        this.dismissCallback = onDismissRequest;
        this.properties = properties;
        SecurePolicy policy = properties.secureFlagPolicy;
        boolean secure = WindowHelper.isSecure(anchorView);
        int ordinal = policy.ordinal();
        // Ordinal 0 keeps the anchor's secure state from WindowHelper, 1 forces secure, and 2
        // forces not secure.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    LogUtils.reportUnexpected();
                    return;
                }
                secure = false;
            } else {
                secure = true;
            }
        }
        Window window = getWindow();
        // With mask 8192, the value -8193 (every bit except 8192) clears the flag and 8192 sets
        // it.
        window.getClass();
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE
        window.setFlags(secure ? 8192 : -8193, 8192);
        int directionOrdinal = layoutDirection.ordinal();
        int direction;
        // Ordinal 0 maps to View.LAYOUT_DIRECTION_LTR (0) and ordinal 1 to LAYOUT_DIRECTION_RTL
        // (1).
        if (directionOrdinal != 0) {
            if (directionOrdinal != 1) {
                LogUtils.reportUnexpected();
                return;
            }
            direction = 1;
        } else {
            direction = 0;
        }
        DialogContentLayout layout = this.hostView;
        layout.setLayoutDirection(direction);
        Window layoutWindow = layout.window;
        // The value is 0 only when a size was applied before with both wrap flags already set. On
        // the first call sizeApplied is false, so it is 1 and setLayout runs; a repeat call skips
        // it.
        int sizeChanged = layout.sizeApplied && layout.wrapWidth && layout.wrapHeight ? 0 : 1;
        layout.wrapWidth = true;
        layout.wrapHeight = true;
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. The window is resized only when the flags
        // changed and either its width is not already -2 or no size was applied yet.
        if (sizeChanged != 0 && (-2 != layoutWindow.getAttributes().width || !layout.sizeApplied)) {
            layoutWindow.setLayout(-2, -2);
            layout.sizeApplied = true;
        }
        // cancel() is empty, so a platform cancel on an outside touch has no effect; the actual
        // dismissal comes from onTouchEvent.
        setCanceledOnTouchOutside(true);
        Window window1 = getWindow();
        if (window1 != null) {
            // 0 leaves both the soft-input state and the adjust mode unspecified.
            window1.setSoftInputMode(0);
        }
    }

    /**
     * Dismisses only on a tracked, uncanceled Escape release, meaning one whose key-down this
     * dialog tracked; every other key goes to the superclass.
     */
    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        properties.getClass();
        // 111 is KeyEvent.KEYCODE_ESCAPE
        if (event.isTracking() && !event.isCanceled() && keyCode == 111) {
            dismissCallback.run();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * The superclass runs first and its result is returned. The exceptions are an outside down and
     * a dismissing up, which are both consumed with true.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        properties.getClass();
        DialogContentLayout layout = this.hostView;
        layout.getClass();
        // NaN or infinite coordinates fail these checks and are handled as outside touches.
        if (Math.abs(event.getX()) <= Float.MAX_VALUE && Math.abs(event.getY()) <= Float.MAX_VALUE) {
            View child = layout.getChildAt(0);
            if (child != null) {
                // Content bounds are the layout offset plus the child offset, with both edges
                // inclusive. For example, layout left 0 with child left 40 and width 200 accepts x
                // from 40 to 240.
                int left = layout.getLeft();
                int childLeft = child.getLeft() + left;
                int childRight = child.getWidth() + childLeft;
                int top = layout.getTop();
                int childTop = child.getTop() + top;
                int childBottom = child.getHeight() + childTop;
                int x = MathUtils2.round(event.getX());
                if (childLeft <= x && x <= childRight) {
                    int y = MathUtils2.round(event.getY());
                    if (childTop <= y && y <= childBottom) {
                        // Touch inside the content: never dismiss
                        int actionMasked = event.getActionMasked();
                        // Inside the content, a down, up or cancel (0, 1, 3) clears touchStarted,
                        // while moves leave it as it is.
                        if (actionMasked != 0 && actionMasked != 1 && actionMasked != 3) {
                            return handled;
                        }
                        this.touchStarted = false;
                        return handled;
                    }
                }
            }
        }
        // Outside the content, a down (0) sets touchStarted and is consumed, an up (1) dismisses
        // only if it is set, and a cancel (3) clears it. For example, a down at x 250 and an up at
        // x 260 dismiss, but a down at 250 with an up at 100 do not, because the inside up cleared
        // the flag.
        int actionMasked = event.getActionMasked();
        if (actionMasked == 0) {
            this.touchStarted = true;
            return true;
        }
        if (actionMasked != 1) {
            if (actionMasked == 3) {
                this.touchStarted = false;
                return handled;
            }
        } else if (this.touchStarted) {
            dismissCallback.run();
            this.touchStarted = false;
            return true;
        }
        return handled;
    }
}
