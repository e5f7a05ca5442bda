package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose UI's VectorGroup under its renamed name: a transformed, optionally clipped group of vector nodes. */
public final class GroupSpec implements VectorSpecNode {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List<Object> clipPathData;
    public final ArrayList children;

    public GroupSpec(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX,
            float translationY, List<Object> clipPathData, List<? extends VectorSpecNode> children) {
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
        this.children = new ArrayList<>(children);
    }

    /** An untransformed, unclipped group of children (the defaults of VectorGroup). */
    public GroupSpec(List<? extends VectorSpecNode> children) {
        this("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, new ArrayList<>(), children);
    }
}
