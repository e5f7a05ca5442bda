package unnamed;

/** Stand-in for Compose runtime's Applier as the group-walking code sees it: up moves to the parent of the current node. */
public class InputBuffer {
    /** How deep the current node is under the root. */
    public int depth;

    public void up() {
        depth--;
    }
}
