package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.graphics.Shape;

/** Stand-in for Compose UI's graphicsLayer modifier node: the layer values it applies to a LayerProperties. */
public final class LayerModifier {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance = 8.0f;
    /** TransformOrigin, packed (pivot fractions; the centre by default). */
    public long transformOrigin = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL);
    public Shape shape;
    public boolean clip;
    public long ambientShadowColor = um0.b;
    public long spotShadowColor = um0.b;
    public int compositingStrategy;
    public int blendMode = 3;
    public ColorFilter colorFilter;
    public RenderEffect effect;
}
