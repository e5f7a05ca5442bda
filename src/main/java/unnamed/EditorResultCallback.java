package unnamed;

/**
 * The callback of a result registration (androidx's ActivityResultCallback): hands the answer to
 * the screen that registered it, with the byte that tells its registrations apart (the video editor:
 * 0 videos picked, 1 audio picked, 2 microphone permission answered, 3 video recorded).
 */
public final class EditorResultCallback {
    /** A screen that takes the answers of its result registrations. */
    public interface Receiver {
        void onEditorResult(byte kind, Object result);
    }

    public final Receiver receiver;
    public final byte kind;

    public EditorResultCallback(Receiver receiver, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    public void onResult(Object result) {
        receiver.onEditorResult(kind, result);
    }
}
