package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for the renamed suspend lambda a NestedScrollNode (the draggable node) launches on a drag start: it tells the node's onDragStarted callback the start position. */
public final class ih0 implements Function2<Object, Object, Object> {
    public final NestedScrollNode node;
    public final long position;

    public ih0(NestedScrollNode node, long position, Continuation completion) {
        this.node = node;
        this.position = position;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return node.preScrollAxis.invoke(scope, position, continuation);
    }
}
