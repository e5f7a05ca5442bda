package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's pointer-input scope call (l35.h) under its renamed name: runs block with target as its receiver. */
public final class l35 {
    private l35() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object h(Object target, Function2 block, Continuation<Object> continuation) {
        return block.invoke(target, continuation);
    }
}
