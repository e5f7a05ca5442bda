package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;

/** Stand-in for Compose UI's AndroidPaint: alpha, Compose blend mode (3 is SrcOver) and color filter on an Android Paint. */
public final class LayerPaint {
    public final Object nativePaint = new Paint();

    public void setAlpha(float alpha) {
        ((Paint) nativePaint).setAlpha(Math.round(alpha * 255.0f));
    }

    public void setBlendMode(int blendMode) {
        // Compose's BlendMode order follows Android's BlendMode enum.
        BlendMode[] modes = BlendMode.values();
        ((Paint) nativePaint).setBlendMode(blendMode >= 0 && blendMode < modes.length ? modes[blendMode] : BlendMode.SRC_OVER);
    }

    public void setColorFilter(ColorFilterSpec filter) {
        ((Paint) nativePaint).setColorFilter(filter != null ? filter.nativeFilter : null);
    }
}
