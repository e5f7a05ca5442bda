package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/** Stand-in for Compose foundation's rowMeasurePolicy(arrangement, alignment, composer, changed). */
public final class RowPolicies {
    private RowPolicies() {
    }

    /**
     * Composer and changed are ignored, so each call builds a new policy, unlike Compose, which
     * remembers it across recompositions.
     */
    public static RowMeasure create(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowMeasure(arrangement, alignment);
    }
}
