package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a renamed Compose merged suspend lambda (rc): as SuspendLambdaTask kind 6 passes it on, a scroll
 * event; for a NestedScrollNode (the draggable node), kind 6 runs the node's drag block in the drag
 * scope and kind 7 tells the node's onDragStopped callback the stop velocity.
 */
public final class rc implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Orientation direction;
    public final byte kind;

    public rc(Object first, Object second, Orientation direction, Continuation completion, byte kind) {
        this.first = first;
        this.second = second;
        this.direction = direction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 6) {
            return ((rc) first).invoke(scope, continuation);
        }
        NestedScrollNode node = (NestedScrollNode) first;
        return node.postScrollAxis.invoke(scope, ((pe1) second).a, continuation);
    }
}
