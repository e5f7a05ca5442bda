package unnamed;

import android.util.Rational;
import android.util.Size;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Small shared constants; EMPTY is the shared empty list. Also CameraX's AspectRatioUtil: the camera aspect ratios and their match test. */
public final class ImageFactory {
    private ImageFactory() {
    }

    /** The shared empty, read-only list. */
    public static final List EMPTY = CollectionsKt.emptyList();

    /** The same shared empty list. */
    public static final List INSTANCE = EMPTY;
    /** As EMPTY. */
    public static final List empty = EMPTY;

    public static final Rational RATIO_4_3 = new Rational(4, 3);
    public static final Rational RATIO_3_4 = new Rational(3, 4);
    public static final Rational RATIO_16_9 = new Rational(16, 9);
    public static final Rational RATIO_9_16 = new Rational(9, 16);

    /**
     * Whether the size has the aspect ratio: exactly, or, for sizes of at least modResolution's
     * area, after the encoder's rounding of one side to a multiple of 16.
     */
    public static boolean hasMatchingAspectRatio(Size resolution, Rational aspectRatio, Size modResolution) {
        if (aspectRatio == null) {
            return false;
        }
        if (aspectRatio.equals(new Rational(resolution.getWidth(), resolution.getHeight()))) {
            return true;
        }
        if (MathUtils.getArea(resolution) < MathUtils.getArea(modResolution)) {
            return false;
        }
        int width = resolution.getWidth();
        int height = resolution.getHeight();
        Rational inverse = new Rational(aspectRatio.getDenominator(), aspectRatio.getNumerator());
        if (width % 16 == 0 && height % 16 == 0) {
            return ratioIntersectsMod16Segment(Math.max(0, height - 16), width, aspectRatio)
                    || ratioIntersectsMod16Segment(Math.max(0, width - 16), height, inverse);
        } else if (width % 16 == 0) {
            return ratioIntersectsMod16Segment(height, width, aspectRatio);
        } else if (height % 16 == 0) {
            return ratioIntersectsMod16Segment(width, height, inverse);
        }
        return false;
    }

    private static boolean ratioIntersectsMod16Segment(int height, int mod16Width, Rational aspectRatio) {
        double ratioWidth = height * aspectRatio.getNumerator() / (double) aspectRatio.getDenominator();
        return ratioWidth > Math.max(0, mod16Width - 16) && ratioWidth < (mod16Width + 16);
    }
}
