package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** Stand-in for DefaultItemAnimator's remove listener: when the fade-out ends, resets the row and drops it from the running removals. */
public final class RemovalListener extends AnimatorListenerAdapter {
    public final DefaultRowAnimator animator;
    public final RowHolder holder;
    public final ViewPropertyAnimator propertyAnimator;
    public final View view;

    public RemovalListener(DefaultRowAnimator animator, RowHolder holder, ViewPropertyAnimator propertyAnimator, View view) {
        this.animator = animator;
        this.holder = holder;
        this.propertyAnimator = propertyAnimator;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        propertyAnimator.setListener(null);
        view.setAlpha(1.0f);
        animator.removeAnimations.remove(holder);
    }
}
