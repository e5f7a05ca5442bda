package unnamed;

import android.animation.ValueAnimator;

/**
 * Stand-in for RecyclerView's FastScroller show/hide state (the library keeps it package-private):
 * the animator that fades the scroller and the fade state, 0 hidden, 1 fading in, 2 shown, 3
 * fading out.
 */
public final class FadeController {
    public static final int STATE_OUT = 0;
    public static final int STATE_FADING_IN = 1;
    public static final int STATE_IN = 2;
    public static final int STATE_FADING_OUT = 3;

    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int fadeState = STATE_OUT;
}
