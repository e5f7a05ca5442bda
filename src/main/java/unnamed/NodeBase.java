/*
 * Base node that answers lookups by the NODE_KIND key directly, or by a ModifierConstraint whose
 * factory maps this node to a result; findAncestor yields that result or null, while getChildState
 * yields EMPTY on a match and this node otherwise.
 */
package unnamed;

public abstract class NodeBase extends AbstractNodeBase implements NodeInterface {
  public static final ModifierConstraint DEFAULT_CONSTRAINT =
      new ModifierConstraint(BitmapDecoder.NODE_KIND, new ModifierMask((byte) 0x08));

  public NodeBase() {
    super(BitmapDecoder.NODE_KIND);
  }

  /**
   * Returns false only for ProxyNode instances; the target is not consulted.
   */
  public boolean supportsTarget(CoroutineContext2 target) {
    return !(this instanceof ProxyNode);
  }

  @Override
  public final NodeInterface findAncestor(NodeKey key) {
    key.getClass();
    if (key instanceof ModifierConstraint) {
        ModifierConstraint mc = (ModifierConstraint) key;
        // A constraint matches when it is kind itself or its own kind is the same object as kind;
        // otherwise the lookup yields null.
        boolean matches = kind == mc || mc.kind == kind;
        if (!matches) return null;
        NodeInterface result = (NodeInterface) mc.factory.apply(this);
        if (result != null) {
            return result;
        }
    } else if (BitmapDecoder.NODE_KIND == key) {
        return this;
    }
    return null;
  }

  public NodeBase withDepth(int depth) {
    QueueHelper.checkNonNegative(depth);
    return new DepthNode(this, depth);
  }

  @Override
  public final CoroutineContext2 getChildState(NodeKey key) {
    key.getClass();
    if (key instanceof ModifierConstraint) {
        ModifierConstraint mc = (ModifierConstraint) key;
        boolean matches = kind == mc || mc.kind == kind;
        if (!matches) return this;
        NodeInterface node = (NodeInterface) mc.factory.apply(this);
        if (node == null) {
            return this;
        }
    } else if (key != BitmapDecoder.NODE_KIND) {
        return this;
    }
    // Reached only for the NODE_KIND key or a matching constraint whose factory gave a node; every
    // other key returns this unchanged.
    CoroutineContext2 context = DispatchersKt.EMPTY;
    return context;
  }

  public void scheduleOn(CoroutineContext2 context, Runnable runnable) {
    DefaultDispatcher.dispatcher.scheduleOn(context, runnable);
  }

  @Override
  public String toString() {
    return new StringBuilder(this.getClass().getSimpleName())
        .append('@')
        .append(QueueHelper.identityHashHex(this))
        .toString();
  }
}
