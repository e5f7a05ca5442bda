/*
 * Creates a DefaultTextLayout bound to this factory with both scale factors at 1.0, and supplies
 * 24 as the default spacing.
 */
package unnamed;

import android.content.Context;

public abstract class BaseFontFactory implements TextLayoutFactory {
    @Override // unnamed.TextLayoutFactory
    public TextLayoutHandle createTextLayout(Context context, boolean z) {
        return new DefaultTextLayout(context, z, this, 1.0f, 1.0f);
    }

    public SpacingValue getDefaultSpacing() {
        return new SpacingValue(24.0f);
    }
}
