package unnamed;

/** A node that provides a value. */
public interface ValueNode {
    Object getValue();
}
