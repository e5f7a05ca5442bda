package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/** Stand-in for Compose foundation's columnMeasurePolicy under its renamed name (as ColumnPolicies.create). */
public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static ComposeResult createComposeResult(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnPolicies.create(arrangement, alignment, composer, changed);
    }

    /** With spaced children. */
    public static ComposeResult createComposeResult(ParamHolder arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnPolicies.create(arrangement.arrangement(), alignment, composer, changed);
    }
}
