package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;

/**
 * Stand-in for Compose UI's reusable graphics layer scope: the layer values being collected, with
 * changedFlags marking the ones that changed (each setter sets its bit only when the value differs).
 */
public final class LayerProperties {
    public Density density;
    public int changedFlags;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public float translationX;
    /**
     * Unlike Compose's scope, this stub has no setters for translationY, the rotations,
     * cameraDistance and several later fields, so writing them directly sets no changedFlags bit;
     * in Compose their setters flag them too, with translationY as 16.
     */
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance = 8.0f;
    public long transformOrigin = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL);
    public Shape shape;
    public boolean clip;
    public long ambientShadowColor = um0.b;
    public long spotShadowColor = um0.b;
    public int compositingStrategy;
    public int blendMode = 3;
    public ColorFilter colorFilter;
    public RenderEffect effect;

    public LayerProperties(Density density) {
        this.density = density;
    }

    public void setScaleX(float value) {
        if (scaleX != value) {
            changedFlags |= 1;
            scaleX = value;
        }
    }

    public void setScaleY(float value) {
        if (scaleY != value) {
            changedFlags |= 2;
            scaleY = value;
        }
    }

    public void setAlpha(float value) {
        if (alpha != value) {
            changedFlags |= 4;
            alpha = value;
        }
    }

    public void setTranslationX(float value) {
        if (translationX != value) {
            changedFlags |= 8;
            translationX = value;
        }
    }

    public void setShadowElevation(float value) {
        if (shadowElevation != value) {
            changedFlags |= 32;
            shadowElevation = value;
        }
    }

    public void setAmbientShadowColor(long value) {
        if (ambientShadowColor != value) {
            changedFlags |= 64;
            ambientShadowColor = value;
        }
    }

    public void setSpotShadowColor(long value) {
        if (spotShadowColor != value) {
            changedFlags |= 128;
            spotShadowColor = value;
        }
    }

    public void setTransformOrigin(long value) {
        if (transformOrigin != value) {
            changedFlags |= 4096;
            transformOrigin = value;
        }
    }

    public void setShape(Shape value) {
        if (!java.util.Objects.equals(shape, value)) {
            changedFlags |= 8192;
            shape = value;
        }
    }

    public void setClip(boolean value) {
        if (clip != value) {
            changedFlags |= 16384;
            clip = value;
        }
    }
}
