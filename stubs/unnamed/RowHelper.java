package unnamed;

import androidx.compose.ui.Alignment;

/** Stand-in for Compose foundation's rowMeasurePolicy under its renamed name (as RowPolicies.create), with spaced children. */
public final class RowHelper {
    private RowHelper() {
    }

    public static RowComposeResult createComposeResult(ParamHolder arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowPolicies.create(arrangement.arrangement(), alignment, composer, changed);
    }
}
