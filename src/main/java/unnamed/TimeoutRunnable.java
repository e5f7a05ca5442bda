package unnamed;

import android.app.Activity;

/**
 * Fires when the call alert service has not answered a start within the timeout: the attempt is
 * reported as failed (with the fallback allowed or not), unless it was already settled.
 */
public final class TimeoutRunnable implements Runnable {
    public final CancelFlag settled;
    public final long generation;
    public final Activity activity;
    public final boolean fallbackAllowed;

    public TimeoutRunnable(CancelFlag settled, long generation, Activity activity, boolean fallbackAllowed) {
        this.settled = settled;
        this.generation = generation;
        this.activity = activity;
        this.fallbackAllowed = fallbackAllowed;
    }

    @Override
    public final void run() {
        if (settled.value) {
            return;
        }
        settled.value = true;
        CallAlertManager.onServiceStartFailed(activity, generation, "timeout", fallbackAllowed);
    }
}
