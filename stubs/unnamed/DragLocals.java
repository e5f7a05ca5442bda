package unnamed;

/** Stand-in for the composition local that provides a drag source node's DragHandler. */
public final class DragLocals {
    public static final Object handlerLocal = new Object();

    private DragLocals() {
    }
}
