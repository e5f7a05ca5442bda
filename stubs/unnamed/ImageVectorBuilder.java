package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose UI's ImageVector.Builder: collects filled paths, then builds the ImageVector. */
public final class ImageVectorBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final List<ImageVector.VectorPath> paths = new ArrayList<>();

    /** mask bits 0x20 and 0x40 default the tint color (Unspecified) and blend mode (SrcIn, 5), as Kotlin's $default does. */
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (mask & 0x20) != 0 ? um0.g : tintColor;
        this.tintBlendMode = (mask & 0x40) != 0 ? 5 : tintBlendMode;
        this.autoMirror = (mask & 0x80) != 0 ? false : autoMirror;
    }

    /** Adds a path of the given nodes, filled with fill. */
    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, List nodes, SolidBrush fill) {
        builder.paths.add(new ImageVector.VectorPath(new ArrayList<Object>(nodes), fill));
        return builder;
    }

    public ImageVector build() {
        return new ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, paths);
    }
}
