package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose animation's Color vector converter (from side), by kind: 1 turns {alpha, L, a, b} back into a ColorValue of colorSpace. */
public final class ColorSpaceLambda implements Function1<Object, Object> {
    public final ColorSpaceInfo colorSpace;
    public final byte kind;

    public ColorSpaceLambda(ColorSpaceInfo colorSpace, byte kind) {
        this.colorSpace = colorSpace;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object vector) {
        if (kind != 1) {
            throw new UnsupportedOperationException("ColorSpaceLambda kind " + kind);
        }
        float[] v = (float[]) vector;
        // Unlike Compose, L, a and b go unclamped, and each space but ids 1 and 3 gets the sRGB
        // curve, not its own conversion.
        double lightness = v[1];
        double a = v[2];
        double b = v[3];
        double l = Math.pow(lightness + 0.3963377774 * a + 0.2158037573 * b, 3);
        double m = Math.pow(lightness - 0.1055613458 * a - 0.0638541728 * b, 3);
        double s = Math.pow(lightness - 0.0894841775 * a - 1.2914855480 * b, 3);
        double r = 4.0767416621 * l - 3.3077115913 * m + 0.2309699292 * s;
        double g = -1.2684380046 * l + 2.6097574011 * m - 0.3413193965 * s;
        double bl = -0.0041960863 * l - 0.7034186147 * m + 1.7076147010 * s;
        boolean linear = colorSpace.isLinear();
        float alpha = Math.max(0f, Math.min(1f, v[0]));
        return new ColorValue(ColorValue.pack(alpha,
                (float) clamp(linear ? r : ColorToVector.fromLinear(clamp(r))),
                (float) clamp(linear ? g : ColorToVector.fromLinear(clamp(g))),
                (float) clamp(linear ? bl : ColorToVector.fromLinear(clamp(bl))), colorSpace));
    }

    private static double clamp(double v) {
        return Math.max(0.0, Math.min(1.0, v));
    }
}
