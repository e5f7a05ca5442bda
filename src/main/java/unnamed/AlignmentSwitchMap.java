/*
 * Builds a table from Layout.Alignment ordinals to switch case numbers. ALIGN_CENTER maps to 1 and
 * every other alignment stays 0.
 */
package unnamed;

import android.text.Layout;

public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] iArr = new int[Layout.Alignment.values().length];
        // A constant missing at runtime is tolerated, and its slot stays 0.
        try {
            iArr[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant not present at runtime.
        }
        $SwitchMap$android$text$Layout$Alignment = iArr;
    }
}
