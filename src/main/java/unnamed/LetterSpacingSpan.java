/*
 * Applies a fixed letter spacing, in the same units as the text size, by converting it to the em
 * value TextPaint expects. For example, spacing 2 with text size 20 and scale 1 gives 0.1 em.
 * Measuring and drawing apply the same value, so measured widths match drawn ones.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float spacing;

    public LetterSpacingSpan(float spacing) {
        this.spacing = spacing;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        // A zero size would mean dividing by zero, so the paint is left unchanged.
        float scaledSize = textPaint.getTextSize() * textPaint.getTextScaleX();
        if (scaledSize == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.spacing / scaledSize);
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        float scaledSize = textPaint.getTextSize() * textPaint.getTextScaleX();
        if (scaledSize == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.spacing / scaledSize);
    }
}
