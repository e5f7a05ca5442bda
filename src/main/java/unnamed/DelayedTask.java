package unnamed;

/**
 * A delayed step of CallAlertManager's background-notification fallback, for one start attempt
 * (its generation; a later cancel makes it do nothing). Kind 0 reports the alert as up once the
 * notification has been posted; kind 1 takes the alert down when the call expires.
 */
public final class DelayedTask implements Runnable {
    public final byte kind;
    public final long generation;

    public DelayedTask(byte kind, long generation) {
        this.kind = kind;
        this.generation = generation;
    }

    @Override
    public final void run() {
        if (generation != CallAlertManager.generation) {
            return;
        }
        if (kind == 0) {
            CallAlertManager.finishWithResult(null, true);
        } else {
            CallAlertManager.cancel();
        }
    }
}
