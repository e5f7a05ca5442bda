package unnamed;

/** Stand-in for the render session as its media-info step reads it: the extractor (null until set). */
public class SessionSource {
    public FrameExporter mediaInfoExtractor;
}
