package unnamed;

import java.util.Objects;

/** The editor canvas: its aspect ratio (or a custom one), how clips fit it and its background. */
public final class CanvasSettings {
    public final AspectRatio aspectRatio;
    public final FitMode fit;
    public final BackgroundMode background;
    public final int backgroundColorArgb;
    /** A custom width / height ratio that overrides aspectRatio, or null. */
    public final Float customAspectRatio;

    public CanvasSettings(AspectRatio aspectRatio, FitMode fit, BackgroundMode background, int backgroundColorArgb,
            Float customAspectRatio) {
        aspectRatio.getClass();
        fit.getClass();
        background.getClass();
        this.aspectRatio = aspectRatio;
        this.fit = fit;
        this.background = background;
        this.backgroundColorArgb = backgroundColorArgb;
        this.customAspectRatio = customAspectRatio;
    }

    /**
     * Defaults for the fields whose bit is set (1 aspectRatio, 2 fit, 4 background, 8 colour, 16
     * custom ratio): 9:16, FIT, a 0xFF0B0B0B colour background, no custom ratio.
     */
    public CanvasSettings(int defaults) {
        this(AspectRatio.PORTRAIT_9_16, FitMode.FIT, BackgroundMode.COLOR, -16053493, null);
    }

    /**
     * A copy of canvas; each argument whose bit is set in keep is ignored and the canvas's value is
     * kept (1 aspectRatio, 2 fit, 16 custom ratio; background and colour are always kept).
     */
    public static CanvasSettings copy(CanvasSettings canvas, AspectRatio aspectRatio, FitMode fit,
            Float customAspectRatio, int keep) {
        return new CanvasSettings(
                (keep & 1) != 0 ? canvas.aspectRatio : aspectRatio,
                (keep & 2) != 0 ? canvas.fit : fit,
                canvas.background,
                canvas.backgroundColorArgb,
                (keep & 16) != 0 ? canvas.customAspectRatio : customAspectRatio);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CanvasSettings)) {
            return false;
        }
        CanvasSettings o = (CanvasSettings) obj;
        return aspectRatio == o.aspectRatio && fit == o.fit && background == o.background
                && backgroundColorArgb == o.backgroundColorArgb && Objects.equals(customAspectRatio, o.customAspectRatio);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(aspectRatio, fit, background, backgroundColorArgb, customAspectRatio);
    }

    @Override
    public final String toString() {
        return "CanvasSettings(aspectRatio=" + aspectRatio + ", fit=" + fit + ", background=" + background
                + ", backgroundColorArgb=" + backgroundColorArgb + ", customAspectRatio=" + customAspectRatio + ")";
    }

    /** As copy, under the name the crop state code uses (CanvasMode names the fit modes there). */
    public static CanvasSettings copyCanvas(CanvasSettings canvas, AspectRatio aspectRatio, FitMode fit, Float customAspectRatio, int keep) {
        return copy(canvas, aspectRatio, fit, customAspectRatio, keep);
    }
}
