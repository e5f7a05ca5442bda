package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** Stand-in for Compose UI's AndroidPath as MediaUtils uses it: an Android Path, a rectangle kept for adding rects, path ops, back to PathPool. */
public final class ClipPath extends PathHandle {
    public RectF rect;

    public ClipPath() {
        super(new Path());
    }

    /** Path.op(path1, path2, operation): this path becomes path1 op path2; operation 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference. */
    public boolean op(ClipPath path1, ClipPath path2, int operation) {
        Path.Op op = operation == 0 ? Path.Op.DIFFERENCE : operation == 1 ? Path.Op.INTERSECT : operation == 3 ? Path.Op.XOR
                : operation == 4 ? Path.Op.REVERSE_DIFFERENCE : Path.Op.UNION;
        return path.op(path1.path, path2.path, op);
    }

    /** Empties the path and gives it back to PathPool. */
    public void release() {
        path.reset();
        PathPool.recycle(this);
    }
}
