package unnamed;

/** The frame size an export is expected to have: the canvas's aspect ratio at the export resolution. */
public final class OutputSizes {
    private OutputSizes() {
    }

    /**
     * The short side is the resolution's, the long side follows the canvas ratio (width / height; a
     * custom ratio wins over the preset); both are rounded to even. Null when the document has no
     * canvas, so only the short side can be checked.
     */
    public static FrameSize expectedSize(VideoEditDocument document, ExportSettings settings) {
        CanvasSettings canvas = document.canvas;
        if (canvas == null) {
            return null;
        }
        float ratio = canvas.customAspectRatio != null ? canvas.customAspectRatio : canvas.aspectRatio.ratio;
        int shortSide = settings.resolution.shortSide;
        int longSide = Math.round(ratio >= 1.0f ? shortSide * ratio : shortSide / ratio) / 2 * 2;
        return ratio >= 1.0f ? new FrameSize(longSide, shortSide) : new FrameSize(shortSide, longSide);
    }
}
