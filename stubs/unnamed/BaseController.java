package unnamed;

/** Stand-in for a renamed library controller base: the host it is attached to and the callback it reports to. */
public class BaseController {
    public final ControllerHost host;
    public final ControllerCallback callback;

    public BaseController(ControllerHost host, ControllerCallback callback) {
        this.host = host;
        this.callback = callback;
    }
}
