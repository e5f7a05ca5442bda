package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose foundation's DraggableState: a runs a drag block (with user-input priority). */
public interface Addon3 {
    Object a(Function2 block, Continuation continuation);
}
