/*
 * Passes an int and an android.util.Size straight to ResolutionConfig, adding nothing.
 */
package unnamed;

import android.util.Size;

public final class SizedConfig extends ResolutionConfig {
    public SizedConfig(int width, Size size) {
        super(width, size);
    }
}
