/*
 * Reacts to the result of a keyguard dismiss request made for an IncomingCallActivity. Cancel and
 * error close the activity only if its intentSeq still equals the sequence captured for this
 * request, so a callback from an older intent leaves a newer call screen open. Success runs the
 * stored action with no sequence check.
 */
package unnamed;

import android.app.KeyguardManager;

import com.brareto.social.calling.IncomingCallActivity;

public final class IncomingDismissCallback extends KeyguardManager.KeyguardDismissCallback {
    public final KeyguardDismissAction action;
    public final IncomingCallActivity activity;
    public final long requestSeq;

    public IncomingDismissCallback(KeyguardDismissAction action, IncomingCallActivity incomingCallActivity, long requestSeq) {
        this.action = action;
        this.activity = incomingCallActivity;
        this.requestSeq = requestSeq;
    }

    public final void onDismissCancelled() {
        IncomingCallActivity incomingCallActivity = this.activity;
        if (incomingCallActivity.intentSeq == this.requestSeq) {
            incomingCallActivity.finish();
        }
    }

    public final void onDismissError() {
        IncomingCallActivity incomingCallActivity = this.activity;
        if (incomingCallActivity.intentSeq == this.requestSeq) {
            incomingCallActivity.finish();
        }
    }

    public final void onDismissSucceeded() {
        this.action.run();
    }
}
