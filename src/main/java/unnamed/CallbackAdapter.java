/*
 * Passes a host and a callback straight to BaseController and adds nothing of its own.
 */
package unnamed;

public final class CallbackAdapter extends BaseController {
    public CallbackAdapter(ControllerHost host, ControllerCallback callback) {
        super(host, callback);
    }
}
