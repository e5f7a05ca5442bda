package unnamed;

/** Runs when an inline photo capture fails: on the UI thread, DispatchTask3 kind 23 answers the error and restarts the preview. */
public final class PhotoErrorCallback implements ActionHandler {
    public final InlineCameraView view;
    public final MethodResult result;
    public final byte kind;

    public PhotoErrorCallback(InlineCameraView view, MethodResult result, byte kind) {
        this.view = view;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Object handle(Object arg) {
        this.view.activity.runOnUiThread(new DispatchTask3(this.result, (Throwable) arg, this.view));
        return null;
    }
}
