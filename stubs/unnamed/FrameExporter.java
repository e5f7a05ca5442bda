package unnamed;

/** Stand-in for the render session's media-info extractor: gives the media info of an export request. */
public interface FrameExporter {
    Object extract(ExportRequest request);
}
