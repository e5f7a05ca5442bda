package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;

/**
 * Stand-in for Compose's ColorSpaces HLG and PQ (ST 2084) transfer functions under renamed names:
 * forward is the EOTF, inverse the OETF; each calls Compose's own.
 */
public final class CurveFunctions {
    /** The BT.2020 primaries, which the HLG and PQ colour spaces use. */
    public static final float[] referenceValues = ColorSpaces.INSTANCE.getBt2020Primaries$ui_graphics_release();

    private CurveFunctions() {
    }

    public static double forwardTransfer(CurveParams params, double v) {
        return ColorSpaces.INSTANCE.transferHlgEotf$ui_graphics_release(params.toTransferParameters(), v);
    }

    public static double forwardTransferAlt(CurveParams params, double v) {
        return ColorSpaces.INSTANCE.transferSt2048Eotf$ui_graphics_release(params.toTransferParameters(), v);
    }

    public static double inverseTransfer(CurveParams params, double v) {
        return ColorSpaces.INSTANCE.transferHlgOetf$ui_graphics_release(params.toTransferParameters(), v);
    }

    public static double inverseTransferAlt(CurveParams params, double v) {
        return ColorSpaces.INSTANCE.transferSt2048Oetf$ui_graphics_release(params.toTransferParameters(), v);
    }
}
