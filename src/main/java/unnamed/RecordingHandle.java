package unnamed;

/** The handle of a running audio output job (AudioMediaLoader.startRecording): cancel stops it. */
public interface RecordingHandle {
    void cancel();
}
