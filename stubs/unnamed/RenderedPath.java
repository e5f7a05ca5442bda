package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose UI's PathComponent under its renamed name: a path of a vector's render tree, with what must be worked out again. */
public class RenderedPath {
    public List<Object> pathData = new ArrayList<>();
    public boolean isPathDirty = true;
    public boolean isStrokeDirty = true;
    public boolean isTrimPathDirty;
    /** The Android path the path data is drawn into. */
    public final AndroidPath path = new AndroidPath();
    public Object fill;
    public float fillAlpha = 1.0f;
    public Object stroke;
    public float strokeAlpha = 1.0f;
    public float strokeLineWidth;
    public int strokeLineCap;
    public int strokeLineJoin;
    public float strokeLineMiter = 4.0f;
    public float trimPathStart;
    public float trimPathEnd = 1.0f;
    public float trimPathOffset;
    /** The group this path is in, or null. */
    public RenderedGroup parent;
    /** How many times this path was invalidated: it must be drawn again. */
    public int invalidations;

    /** Marks this path and the groups it is in as to be drawn again. */
    public void invalidate() {
        invalidations++;
        if (parent != null) {
            parent.invalidate();
        }
    }

    /** Compose UI's AndroidPath: holds the android.graphics.Path. */
    public static final class AndroidPath {
        public final android.graphics.Path internalPath = new android.graphics.Path();
    }
}
