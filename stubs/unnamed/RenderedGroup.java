package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose UI's GroupComponent under its renamed name: a group of a vector's render tree, with what must be worked out again. */
public class RenderedGroup {
    public String name = "";
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX;
    public float translationY;
    public List<Object> clipPathData = new ArrayList<>();
    public boolean isMatrixDirty = true;
    public boolean isClipPathDirty = true;
    /** The children, RenderedGroups and RenderedPaths, in drawing order. */
    public final List<Object> children = new ArrayList<>();
    /** The group this one is in, or null at the root. */
    public RenderedGroup parent;
    /** How many times the tree was invalidated at this node: it must be drawn again. */
    public int invalidations;

    /** Inserts node at index (or at the end when index is past it) and makes this its parent. */
    public void insertAt(int index, Object node) {
        if (index < children.size()) {
            children.add(index, node);
        } else {
            children.add(node);
        }
        if (node instanceof RenderedGroup) {
            ((RenderedGroup) node).parent = this;
        } else if (node instanceof RenderedPath) {
            ((RenderedPath) node).parent = this;
        }
        invalidate();
    }

    /** Marks this group and the groups it is in as to be drawn again. */
    public void invalidate() {
        invalidations++;
        if (parent != null) {
            parent.invalidate();
        }
    }
}
