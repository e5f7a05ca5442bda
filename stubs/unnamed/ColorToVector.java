package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose animation's Color vector converter (to side): a ColorValue to {alpha, L, a, b} in Oklab. */
public final class ColorToVector implements Function1<Object, Object> {
    public static final ColorToVector INSTANCE = new ColorToVector();

    private ColorToVector() {
    }

    @Override
    public Object invoke(Object color) {
        long packed = ((ColorValue) color).value;
        float[] c = ColorValue.components(packed);
        boolean linear = ColorValue.colorSpaceOf(packed).isLinear();
        // Any space but ids 1 and 3 is decoded with the sRGB curve; Compose converts from the
        // colour's actual space.
        double r = linear ? c[1] : toLinear(c[1]);
        double g = linear ? c[2] : toLinear(c[2]);
        double b = linear ? c[3] : toLinear(c[3]);
        double l = Math.cbrt(0.4122214708 * r + 0.5363325363 * g + 0.0514459929 * b);
        double m = Math.cbrt(0.2119034982 * r + 0.6806995451 * g + 0.1073969566 * b);
        double s = Math.cbrt(0.0883024619 * r + 0.2817188376 * g + 0.6299787005 * b);
        return new float[] {c[0], (float) (0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s),
                (float) (1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s),
                (float) (0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s)};
    }

    static double toLinear(double v) {
        return v <= 0.04045 ? v / 12.92 : Math.pow((v + 0.055) / 1.055, 2.4);
    }

    static double fromLinear(double v) {
        return v <= 0.0031308 ? v * 12.92 : 1.055 * Math.pow(v, 1 / 2.4) - 0.055;
    }
}
