package unnamed;

/** Stand-in for a Media3 transformer internal: told when the video frame processing of an export fails. */
public interface RendererErrorListener {
    void onRendererError(RendererException error);
}
