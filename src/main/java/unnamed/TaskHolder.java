package unnamed;

import kotlinx.coroutines.Job;

/**
 * A holder of up to five collaborators of a background task of the video editor view model
 * (first..fourth), with the task's running job in fifth. mode tells the holders apart.
 */
public final class TaskHolder {
    public final int mode;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    /** The running job, or null. */
    public Object fifth;
    /** The item the holder is working on, or null. */
    public Object current;

    public TaskHolder(int mode) {
        this.mode = mode;
    }

    /** Cancels the running job, if any, and forgets it. */
    public final void cancelJob() {
        Job job = (Job) fifth;
        if (job != null) {
            job.cancel(null);
        }
        fifth = null;
    }
}
