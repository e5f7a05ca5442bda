package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Receives the call alert service's answer to one start: 1 when it alerts for the call, 0 when
 * it does not, -1 with an "error" when the start failed. The first of this answer and the timeout
 * settles the attempt; answers for an attempt older than the last cancel are dropped.
 */
public final class StartResultReceiver extends ResultReceiver {
    public final CancelFlag settled;
    public final long generation;
    public final Runnable timeout;
    public final Activity activity;
    public final boolean fallbackAllowed;
    public final Intent intent;

    public StartResultReceiver(CancelFlag settled, long generation, Runnable timeout, Activity activity,
            boolean fallbackAllowed, Intent intent, Handler handler) {
        super(handler);
        this.settled = settled;
        this.generation = generation;
        this.timeout = timeout;
        this.activity = activity;
        this.fallbackAllowed = fallbackAllowed;
        this.intent = intent;
    }

    @Override
    protected final void onReceiveResult(int resultCode, Bundle resultData) {
        if (settled.value) {
            return;
        }
        settled.value = true;
        CallAlertManager.mainHandler.removeCallbacks(timeout);
        if (generation != CallAlertManager.generation) {
            return;
        }
        if (resultCode < 0) {
            String reason = resultData != null ? resultData.getString("error") : null;
            CallAlertManager.onServiceStartFailed(activity, generation, reason, fallbackAllowed);
            return;
        }
        boolean started = resultCode == 1;
        CallAlertManager.finishWithResult(null, started);
        ResumeCallback waiter = CallAlertManager.resumeCallback;
        if (waiter != null) {
            CallAlertManager.resumeCallback = null;
            waiter.onResult(started);
        }
    }
}
