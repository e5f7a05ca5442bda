package unnamed;

import android.graphics.Matrix;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Stand-in for Compose UI's GraphicsLayerImpl (software form): its alpha, blend mode (3 SrcOver),
 * color filter, compositing strategy, transform, shadow, and whether content was recorded; the
 * recorded content is the layer's draw block, run again on each draw.
 */
public class LayerImpl {
    public float alpha = 1.0f;
    public int blendMode = 3;
    public ColorFilterSpec colorFilter;
    public int compositingStrategy;
    public float shadowElevation;
    public final Matrix matrix = new Matrix();
    /** The layer recorded last, whose content draw replays. */
    public GraphicsLayerNode recordedLayer;

    public float getAlpha() {
        return alpha;
    }

    public ColorFilterSpec getColorFilter() {
        return colorFilter;
    }

    public int getBlendMode() {
        return blendMode;
    }

    public int getCompositingStrategy() {
        return compositingStrategy;
    }

    /** The layer's transform (a copy). */
    public Matrix calculateMatrix() {
        return new Matrix(matrix);
    }

    public boolean hasContent() {
        return recordedLayer != null;
    }

    public void record(Density density, LayoutDirection layoutDirection, GraphicsLayerNode layer, Object drawBlock) {
        recordedLayer = layer;
    }

    public float getShadowElevation() {
        return shadowElevation;
    }

    /** Draws the recorded content onto canvas. */
    public void draw(DrawCanvas canvas) {
        if (recordedLayer != null) {
            LayerDrawScope scope = new LayerDrawScope();
            scope.drawContext.setCanvas(canvas);
            scope.drawContext.setDensity(recordedLayer.density);
            scope.drawContext.setLayoutDirection(recordedLayer.layoutDirection);
            scope.drawContext.setSize(OutlineShape.toSize(recordedLayer.size));
            recordedLayer.drawContent(scope);
        }
    }
}
