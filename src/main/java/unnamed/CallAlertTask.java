package unnamed;

import com.brareto.social.calling.CallAlertService;

/**
 * A delayed end of one call's alert, posted by CallAlertService: kind 0 when the incoming call
 * expires unanswered, kind 1 some seconds after the user acted on it. Either way the call is ended
 * and kept from ringing again, if it is still the service's current call.
 */
public final class CallAlertTask implements Runnable {
    public final String callId;
    public final CallAlertService service;
    public final byte kind;

    public CallAlertTask(String callId, CallAlertService service, byte kind) {
        this.callId = callId;
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!callId.equals(CallAlertService.callState.currentCallId)) {
            return;
        }
        service.endCall(callId, true);
    }
}
