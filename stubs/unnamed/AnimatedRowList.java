package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for RecyclerView's package-private animation state, which TaskRunner kind 13 (its
 * item-animator runner) reads: J the item animator, j0 whether the runner is posted.
 */
public class AnimatedRowList extends RecyclerView {
    public RowAnimator J;
    public boolean j0;

    public AnimatedRowList(Context context) {
        super(context);
    }
}
