package unnamed;

/**
 * Answers a pending channel call when the outcome it waits for arrives; kind picks the form. Kind 4
 * answers the call-alert "sync" call once the alert service has started (true) or failed (false).
 */
public final class ResultCallbacks implements CallAlertCallback {
    public final MethodResult result;
    public final byte kind;

    public ResultCallbacks(MethodResult result, byte kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean started, String reason) {
        this.result.success(Boolean.valueOf(started));
    }
}
