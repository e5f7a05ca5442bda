/*
 * Evaluates one of several transfer curves at v, picked by kind. Kinds 0, 1, 4 and 5 delegate to
 * CurveFunctions. Kinds 2 and 3 compute a piecewise curve from params that is linear below a break
 * point and a power curve above it, and kind 6 and the default branch compute the inverses of
 * those two.
 */
package unnamed;

public final class ParametricCurve implements CurveEvaluator {
    public final byte kind;
    public final CurveParams params;

    public ParametricCurve(CurveParams params, byte kind) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final double evaluate(double v) {
        switch (this.kind) {
            case 0:
                float[] values = CurveFunctions.referenceValues;
                return CurveFunctions.forwardTransfer(this.params, v);
            case 1:
                float[] values2 = CurveFunctions.referenceValues;
                return CurveFunctions.forwardTransferAlt(this.params, v);
            case 2: {
                // Below the break point coefD the curve is coefC·v; at or above it, (coefA·v +
                // coefB)^gamma. With coefA 1, coefB 0, coefC 2, coefD 0.5 and gamma 2, v = 0.25
                // gives 0.5 and v = 1 gives 1.
                double coefA = this.params.coefA;
                double coefB = this.params.coefB;
                double coefC = this.params.coefC;
                double coefD = this.params.coefD;
                double gamma = this.params.gamma;
                return v >= coefD ? Math.pow((coefA * v) + coefB, gamma) : coefC * v;
            }
            case 3: {
                // Same shape as kind 2, plus offset coefE on the power part and offset coefF on
                // the linear part.
                double coefA = this.params.coefA;
                double coefB = this.params.coefB;
                double coefC = this.params.coefC;
                double coefD = this.params.coefD;
                double coefE = this.params.coefE;
                double coefF = this.params.coefF;
                double gamma = this.params.gamma;
                return v >= coefD ? Math.pow((coefA * v) + coefB, gamma) + coefE : (coefC * v) + coefF;
            }
            case 4:
                float[] values3 = CurveFunctions.referenceValues;
                return CurveFunctions.inverseTransfer(this.params, v);
            case 5:
                float[] values4 = CurveFunctions.referenceValues;
                return CurveFunctions.inverseTransferAlt(this.params, v);
            case 6: {
                // Inverse of kind 2, with the break moved into output space at coefD·coefC. With
                // the numbers above, 0.5 is below 1.0 and gives 0.5 / 2 = 0.25, and 1 gives (1 −
                // 0) / 1 = 1, so both inputs come back unchanged.
                double coefA = this.params.coefA;
                double coefB = this.params.coefB;
                double coefC = this.params.coefC;
                double coefD = this.params.coefD;
                double gamma = this.params.gamma;
                return v >= coefD * coefC ? (Math.pow(v, 1.0d / gamma) - coefB) / coefA : v / coefC;
            }
            default: {
                // Inverse of kind 3, with the break at coefD·coefC + coefF and both offsets
                // removed before inverting; every kind other than 0 to 6 lands here.
                double coefA = this.params.coefA;
                double coefB = this.params.coefB;
                double coefC = this.params.coefC;
                double coefD = this.params.coefD;
                double coefE = this.params.coefE;
                double coefF = this.params.coefF;
                double gamma = this.params.gamma;
                return v >= (coefD * coefC) + coefF ? (Math.pow(v - coefE, 1.0d / gamma) - coefB) / coefA : (v - coefF) / coefC;
            }
        }
    }
}
