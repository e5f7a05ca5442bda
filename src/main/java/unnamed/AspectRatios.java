/*
 * Holds a shared 16:9 Rational that serves as the default aspect ratio.
 */
package unnamed;

import android.util.Rational;

public abstract class AspectRatios {
    public static final Rational DEFAULT_RATIO;

    static {
        DEFAULT_RATIO = new Rational(16, 9);
    }
}
