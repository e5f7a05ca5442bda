/*
 * Wraps one call on a TargetHandler as a Runnable: run forwards the stored ActionItem to onStart,
 * onStop or onCancel, chosen by the kind byte.
 */
package unnamed;

public final class ActionRunnable implements Runnable {

    public final byte kind;
    public final TargetHandler file;
    public final ActionItem sw;

    public ActionRunnable(TargetHandler handler, ActionItem item, byte kind) {
        this.kind = kind;
        this.file = handler;
        this.sw = item;
    }

    @Override
    public final void run() {

    switch (this.kind) {
            case 0:
                this.file.onStart(this.sw);
                break;
            case 1:
                this.file.onStop(this.sw);
                break;
            // Every kind except 0 and 1 lands here, so 2 and -1 both cancel.
            default:
                this.file.onCancel(this.sw);
                break;
        }
    }
}
