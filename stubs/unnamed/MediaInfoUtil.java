package unnamed;

/** Stand-in for the media-info step: asks the extractor for the request's media info. */
public final class MediaInfoUtil {
    private MediaInfoUtil() {
    }

    public static Object extract(ExportRequest request, FrameExporter extractor) {
        return extractor.extract(request);
    }
}
