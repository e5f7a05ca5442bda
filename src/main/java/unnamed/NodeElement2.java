/*
 * Describes a modifier node by its shape, enabled flag and spacing. create makes a fresh NodeState
 * from them, and update pushes them into an existing node, resolving the text style against the
 * node's layout direction and invalidating it only when something changed. equals and hashCode
 * compare these three fields.
 */
package unnamed;

final class NodeElement2 extends SpecBase {
  public final boolean enabled;

  public final int spacing;

  public final TextStyleWrapper shape;

  public NodeElement2(TextStyleWrapper shape, int enabled, int spacing) {
    this.shape = shape;
    // Any nonzero int counts as enabled.
    this.enabled = enabled != 0;
    this.spacing = spacing;
  }

  @Override
  public final ModifierNode create() {
    NodeState node;
    (node = new NodeState()).shape = this.shape;
    node.enabled = this.enabled;
    node.spacing = this.spacing;
    // Padding starts at -1 on a new node; update never touches it.
    node.paddingLeft = -1;
    node.paddingTop = -1;
    return node;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    } else {
      if (other instanceof NodeElement2) {
        NodeElement2 element = (NodeElement2) other;
        TextStyleWrapper ownShape = this.shape;
        TextStyleWrapper otherShape = element.shape;
        if (Preconditions2.equal(ownShape, otherShape) && element.enabled == this.enabled
            && element.spacing == this.spacing) {
          return true;
        }
      }

      return false;
    }
  }

  @Override
  public final void update(ModifierNode sink) {
    NodeState node = (NodeState) sink;
    boolean sameShape = Preconditions2.equal(node.shape, this.shape);
    // Skipping unchanged values avoids re-resolving the style and invalidating the node.
    if (sameShape && node.enabled == this.enabled && node.spacing == this.spacing) {
      return;
    }
    node.shape = this.shape;
    node.enabled = this.enabled;
    node.spacing = this.spacing;
    node.resolvedStyle =
        TypefaceLoader.resolveTextStyle(this.shape, ColorUtil.nodeOf(node).layoutDirection);
    node.needsUpdate = true;
    QueueHelper.invalidateNode(node);
  }

  @Override
  public final int hashCode() {
    return ((this.shape.hashCode() * 31 + (this.enabled ? 1 : 0)) * 31)
        + this.spacing;
  }
}
