package unnamed;

/** Stand-in for CameraX's audio encoder as its start step uses it: its executor, clock token and recorder. */
public class AudioEncoder {
    public ExecutorHolder executorHolder;
    public Token clock;
    public VideoRecorder recorder;
}
