package unnamed;

import androidx.compose.ui.graphics.Shape;

/** Stand-in for Compose UI's shadow modifier values: the shape, whether to clip, and the ambient and spot shadow colors (packed). */
public final class ShadowSpec {
    public final Shape shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowSpec(Shape shape, boolean clip, long ambientColor, long spotColor) {
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }
}
