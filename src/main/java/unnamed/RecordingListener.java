package unnamed;

/** Hears a CameraController's recording (kind 0): the start runs the start action; the end clears the handle and goes to the handler. */
public final class RecordingListener implements VideoRecordListener {
    public final Object onStart;
    public final CameraController controller;
    public final Object onFinalize;
    public final byte kind;

    public RecordingListener(Object onStart, CameraController controller, Object onFinalize, byte kind) {
        this.onStart = onStart;
        this.controller = controller;
        this.onFinalize = onFinalize;
        this.kind = kind;
    }

    @Override
    public void onStart() {
        ((Action) this.onStart).invoke();
    }

    @Override
    public void onFinalize(VideoFinalizeEvent event) {
        this.controller.activeRecording = null;
        ((ActionHandler) this.onFinalize).handle(event);
    }
}
