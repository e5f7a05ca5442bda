package unnamed;

import java.util.ArrayList;

/** Stand-in for DefaultItemAnimator's change runner (kind 2): each changed row fades back in, then the batch leaves the running list. */
public final class TaskClosure implements Runnable {
    public final byte kind;
    public final DefaultRowAnimator animator;
    public final ArrayList batch;
    public final boolean flag;

    public TaskClosure(byte kind, DefaultRowAnimator animator, ArrayList batch, boolean flag) {
        this.kind = kind;
        this.animator = animator;
        this.batch = batch;
        this.flag = flag;
    }

    @Override
    public void run() {
        for (Object entry : batch) {
            ((ChangeEntry) entry).holder.itemView.animate().alpha(1.0f)
                    .setDuration(animator.changeDuration).start();
        }
        animator.changesList.remove(batch);
    }
}
