package unnamed;

/** Stand-in for Compose UI's DrawModifierNode: a modifier node (a ModifierNode) that draws. */
public interface DrawNode {
    /** Draws the node; by default only the content it wraps. */
    default void draw(ContentDrawScope scope) {
        scope.drawChildren();
    }
}
