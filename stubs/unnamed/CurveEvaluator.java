package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

/**
 * Stand-in for Compose's colour-space DoubleFunction under its renamed form, whose invoke is named
 * evaluate here; it is Compose's DoubleFunction too, so an Rgb colour space can take it.
 */
public interface CurveEvaluator extends DoubleFunction {
    double evaluate(double v);

    @Override
    default double invoke(double v) {
        return evaluate(v);
    }
}
