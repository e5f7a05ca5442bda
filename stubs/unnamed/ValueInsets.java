package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.LayoutDirection;

/** Stand-in for Compose foundation-layout's internal ValueInsets: named window insets of fixed pixel values. */
public final class ValueInsets implements WindowInsets {
    public InsetsValues value;
    public final String name;

    public ValueInsets(InsetsValues value, String name) {
        this.value = value;
        this.name = name;
    }

    @Override
    public int getLeft(androidx.compose.ui.unit.Density density, LayoutDirection layoutDirection) {
        return value.left;
    }

    @Override
    public int getTop(androidx.compose.ui.unit.Density density) {
        return value.top;
    }

    @Override
    public int getRight(androidx.compose.ui.unit.Density density, LayoutDirection layoutDirection) {
        return value.right;
    }

    @Override
    public int getBottom(androidx.compose.ui.unit.Density density) {
        return value.bottom;
    }

    @Override
    public String toString() {
        return name + "(left=" + value.left + ", top=" + value.top + ", right=" + value.right + ", bottom=" + value.bottom + ")";
    }
}
