package unnamed;

/** Stand-in for the render session as its media-info step reads it: the extractor (null until set). */
public class SessionSource {
    public FrameExporter mediaInfoExtractor;
    /** The handler of the session's thread, where its follow-up steps are posted. */
    public android.os.Handler handler;
}
