/*
 * Turns window-wide focus changes into focus callbacks for one container. On every global focus
 * change it asks TimelineUtils.anyViewMatches whether any view in the container satisfies a
 * ViewPredicate built with 10. It then passes that boolean to the wrapped listener, with the
 * container as the view. The kind byte, fixed by which constructor ran, decides only whether the
 * container is cast to FocusableFrame or FocusableContainer.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class FocusChangeForwarder implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final byte kind;
    public final View.OnFocusChangeListener listener;
    public final FrameLayout container;

    public FocusChangeForwarder(View.OnFocusChangeListener onFocusChangeListener, FocusableFrame focusableFrame) {
        this.kind = (byte) 0;
        this.listener = onFocusChangeListener;
        this.container = focusableFrame;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalFocusChangeListener
    public final void onGlobalFocusChanged(View view, View view2) {
        switch (this.kind) {
            case 0:
                FocusableFrame focusableFrame = (FocusableFrame) this.container;
                this.listener.onFocusChange(focusableFrame, TimelineUtils.anyViewMatches(focusableFrame, new ViewPredicate((byte) 10)));
                break;
            default:
                FocusableContainer focusableContainer = (FocusableContainer) this.container;
                this.listener.onFocusChange(focusableContainer, TimelineUtils.anyViewMatches(focusableContainer, new ViewPredicate((byte) 10)));
                break;
        }
    }

    public FocusChangeForwarder(FocusableContainer focusableContainer, View.OnFocusChangeListener onFocusChangeListener) {
        this.kind = (byte) 1;
        this.container = focusableContainer;
        this.listener = onFocusChangeListener;
    }
}
