package unnamed;

import android.util.Size;

/** The output size of a video export: the canvas's aspect ratio at the export resolution's short side. */
public final class ExportSizes {
    private ExportSizes() {
    }

    /**
     * The canvas (custom ratio, else preset ratio) with its shorter side at settings.resolution's
     * short side, both sides even; null when the ratio is not a positive finite number.
     */
    public static Size resolveSize(VideoEditDocument document, ExportSettings settings) {
        CanvasSettings canvas = document.canvas;
        float ratio = canvas.customAspectRatio != null ? canvas.customAspectRatio : canvas.aspectRatio.ratio;
        if (!(ratio > 0f) || Float.isInfinite(ratio)) {
            return null;
        }
        int shortSide = settings.resolution.shortSide;
        int width;
        int height;
        if (ratio < 1f) {
            width = shortSide;
            height = Math.round(shortSide / ratio);
        } else {
            height = shortSide;
            width = Math.round(shortSide * ratio);
        }
        return new Size(width & ~1, height & ~1);
    }
}
