package unnamed;

import android.graphics.RectF;
import android.util.Rational;

import java.util.Comparator;

/**
 * Stand-in for CameraX's AspectRatioUtil.CompareAspectRatiosByMappingAreaInFullFovAspectRatioSpace:
 * orders aspect ratios by how well their crop of the full field of view covers the target ratio's
 * crop (ratios whose crop covers it first, the smaller such crop first; then the larger overlap).
 * A null target means the full field of view; a null full-view ratio is taken as 4:3.
 */
public final class RatioDistanceComparator implements Comparator<Rational> {
    public final Rational targetRatio;
    public final Rational fullFovRatio;

    public RatioDistanceComparator(Rational targetRatio, Rational fullFovRatio) {
        this.fullFovRatio = fullFovRatio != null ? fullFovRatio : ImageFactory.RATIO_4_3;
        this.targetRatio = targetRatio != null ? targetRatio : this.fullFovRatio;
    }

    @Override
    public int compare(Rational lhs, Rational rhs) {
        if (lhs.equals(rhs)) {
            return 0;
        }
        RectF lhsArea = mappingArea(lhs);
        RectF rhsArea = mappingArea(rhs);
        RectF targetArea = mappingArea(targetRatio);
        boolean lhsCovers = covers(lhsArea, targetArea);
        boolean rhsCovers = covers(rhsArea, targetArea);
        if (lhsCovers && rhsCovers) {
            return (int) Math.signum(lhsArea.width() * lhsArea.height() - rhsArea.width() * rhsArea.height());
        } else if (lhsCovers) {
            return -1;
        } else if (rhsCovers) {
            return 1;
        }
        return -(int) Math.signum(overlap(lhsArea, targetArea) - overlap(rhsArea, targetArea));
    }

    /** The largest crop of the full field of view with the ratio. */
    private RectF mappingArea(Rational ratio) {
        float full = fullFovRatio.floatValue();
        float value = ratio.floatValue();
        if (value == full) {
            return new RectF(0, 0, fullFovRatio.getNumerator(), fullFovRatio.getDenominator());
        } else if (value > full) {
            return new RectF(0, 0, fullFovRatio.getNumerator(), fullFovRatio.getNumerator() / value);
        }
        return new RectF(0, 0, fullFovRatio.getDenominator() * value, fullFovRatio.getDenominator());
    }

    private static boolean covers(RectF area, RectF target) {
        return area.width() >= target.width() && area.height() >= target.height();
    }

    private static float overlap(RectF area, RectF target) {
        return Math.min(area.width(), target.width()) * Math.min(area.height(), target.height());
    }
}
