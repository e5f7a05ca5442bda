package unnamed;

import androidx.compose.ui.graphics.colorspace.TransferParameters;

/** Stand-in for Compose's colour-space TransferParameters (a to f and gamma) under renamed fields. */
public final class CurveParams {
    public final double coefA;
    public final double coefB;
    public final double coefC;
    public final double coefD;
    public final double coefE;
    public final double coefF;
    public final double gamma;

    public CurveParams(double gamma, double coefA, double coefB, double coefC, double coefD, double coefE, double coefF) {
        this.gamma = gamma;
        this.coefA = coefA;
        this.coefB = coefB;
        this.coefC = coefC;
        this.coefD = coefD;
        this.coefE = coefE;
        this.coefF = coefF;
    }

    /** Compose's own TransferParameters with these values. */
    public TransferParameters toTransferParameters() {
        return new TransferParameters(gamma, coefA, coefB, coefC, coefD, coefE, coefF);
    }
}
