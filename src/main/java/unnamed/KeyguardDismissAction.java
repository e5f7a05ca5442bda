package unnamed;

import com.brareto.social.calling.CallAlertService;
import com.brareto.social.calling.IncomingCallActivity;

/**
 * Opens the app's call screen from IncomingCallActivity once the keyguard is out of the way: the
 * call action (if any) is sent for the call, the app comes to the front, and the activity closes
 * unless a newer intent has arrived meanwhile.
 */
public final class KeyguardDismissAction implements Runnable {
    public final IncomingCallActivity activity;
    public final String callId;
    public final long requestSeq;
    public final String action;
    public final int hostTaskId;

    public KeyguardDismissAction(IncomingCallActivity activity, String callId, long requestSeq,
            String action, int hostTaskId) {
        this.activity = activity;
        this.callId = callId;
        this.requestSeq = requestSeq;
        this.action = action;
        this.hostTaskId = hostTaskId;
    }

    @Override
    public final void run() {
        CallAlertService service = CallAlertService.instance;
        if (action != null && service != null) {
            service.sendCallEvent(callId, action);
        }
        CallLauncher.launch(activity, hostTaskId);
        if (activity.intentSeq == requestSeq) {
            activity.finish();
        }
    }
}
