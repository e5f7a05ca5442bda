package unnamed;

/** Stand-in for Compose UI's DrawModifierNode: a modifier node (a ModifierNode) that draws. */
public interface DrawNode {
}
