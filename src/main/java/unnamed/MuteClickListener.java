/*
 * Sends a click on the incoming-call screen's silence button to the call alert service, naming the
 * call that the activity shows.
 */
package unnamed;

import android.view.View;

import com.brareto.social.calling.CallAlertService;
import com.brareto.social.calling.IncomingCallActivity;

/** Click listener of the incoming-call surface's silence button: silences the shown call. */
public final class MuteClickListener implements View.OnClickListener {
    public final CallAlertService service;
    public final IncomingCallActivity activity;
    public final byte kind;

    public MuteClickListener(CallAlertService service, IncomingCallActivity activity, byte kind) {
        this.service = service;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // callId is read from the activity at click time rather than stored here, so the tap
        // silences whichever call the activity holds then.
        service.silenceCall(activity.callId);
    }
}
