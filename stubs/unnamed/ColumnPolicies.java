package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/** Stand-in for Compose foundation's columnMeasurePolicy(arrangement, alignment, composer, changed). */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnMeasure create(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // Returns a new holder; nothing is remembered.
        return new ColumnMeasure(arrangement, alignment);
    }
}
