package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for DefaultItemAnimator's batch runners: kind 0 a batch of moves (each row slides back
 * to its place), 1 a batch of additions (each row fades in); the batch then leaves the running list.
 */
public final class BatchRunner implements Runnable {
    public final DefaultRowAnimator animator;
    public final ArrayList batch;
    public final byte kind;

    public BatchRunner(DefaultRowAnimator animator, ArrayList batch, byte kind) {
        this.animator = animator;
        this.batch = batch;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            for (Object entry : batch) {
                ((MoveEntry) entry).holder.itemView.animate().translationX(0.0f).translationY(0.0f)
                        .setDuration(animator.moveDuration).start();
            }
            animator.movesList.remove(batch);
        } else {
            for (Object holder : batch) {
                ((RowHolder) holder).itemView.animate().alpha(1.0f).start();
            }
            animator.additionsList.remove(batch);
        }
    }
}
