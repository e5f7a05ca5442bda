package unnamed;

/** Stand-in for Compose UI's VectorNode under its renamed name: a group or a path of an ImageVector's tree. */
public interface VectorSpecNode {
}
