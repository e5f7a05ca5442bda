package unnamed;

import java.util.List;

/** Stand-in for pro_video_editor's frame-extraction request, as parsed from the method call. */
public final class ExtractRequest {
    public final String id;
    public final String inputPath;
    public final String extension;
    public final String boxFit;
    public final String outputFormat;
    public final int jpegQuality;
    public final int outputWidth;
    public final int outputHeight;
    public final List timestamps;
    public final Integer maxOutputFrames;
    public final Integer maxParallelDecoders;

    public ExtractRequest(String id, String inputPath, String extension, String boxFit, String outputFormat, int jpegQuality,
            int outputWidth, int outputHeight, List timestamps, Integer maxOutputFrames, Integer maxParallelDecoders) {
        this.id = id;
        this.inputPath = inputPath;
        this.extension = extension;
        this.boxFit = boxFit;
        this.outputFormat = outputFormat;
        this.jpegQuality = jpegQuality;
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        this.timestamps = timestamps;
        this.maxOutputFrames = maxOutputFrames;
        this.maxParallelDecoders = maxParallelDecoders;
    }
}
