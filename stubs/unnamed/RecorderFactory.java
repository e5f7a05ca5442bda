package unnamed;

/** Stand-in for a renamed library factory of recorders: makes one for a context (CaptureConfig is one). */
public interface RecorderFactory {
    ba2 createRecorder(android.content.Context context, boolean flag);
}
