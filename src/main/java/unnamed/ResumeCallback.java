package unnamed;

import com.brareto.social.calling.IncomingCallActivity;

/**
 * Told whether the call alert that IncomingCallActivity waited for on resume was started. The
 * activity then handles its intent again, now against the service's state, unless a newer intent
 * or call has arrived meanwhile.
 */
public final class ResumeCallback {
    public final IncomingCallActivity activity;
    public final String callId;
    public final long requestSeq;

    public ResumeCallback(IncomingCallActivity activity, String callId, long requestSeq) {
        this.activity = activity;
        this.callId = callId;
        this.requestSeq = requestSeq;
    }

    public final void onResult(Boolean started) {
        if (activity.intentSeq != requestSeq || !callId.equals(activity.callId)
                || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.handleIntent(activity.getIntent());
    }
}
