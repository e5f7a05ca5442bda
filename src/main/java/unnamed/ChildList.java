/*
 * Keeps child pointer-input nodes in a vector and forwards pointer events to each of them.
 */
package unnamed;

public class ChildList {
    public final MutableVector children = new MutableVector(new PointerInputNode[16]);
    public final PointerHitFilter pending = new PointerHitFilter(10);

    public boolean propagate(LongObjectMap changes, PointerEvent event, Pipeline parentCoordinates, boolean isInBounds) {
        MutableVector children = this.children;
        Object[] objArr = children.content;
        int i = children.size;
        boolean fireResult = false;
        for (int i2 = 0; i2 < i; i2++) {
            // Every child receives the event, even after one has returned true. The result is true
            // if any child returned true.
            if (((PointerInputNode) objArr[i2]).propagate(changes, event, parentCoordinates, isInBounds) || fireResult) {
                fireResult = true;
            } else {
                fireResult = false;
            }
        }
        return fireResult;
    }

    public void removeDetached(Pipeline parentCoordinates) {
        MutableVector children = this.children;
        // Iterates from the end so that removeAt does not shift indices still to be visited.
        // Children with no pointer ids are removed.
        for (int size = children.size - 1; -1 < size; size--) {
            if (((PointerInputNode) children.content[size]).pointerIds.size == 0) {
                children.removeAt(size);
            }
        }
    }
}
