package unnamed;

/**
 * Told once how a call-alert start ended: whether the alert is up, and the failure reason (null
 * when there is none).
 */
public interface CallAlertCallback {
    void onResult(boolean started, String reason);
}
