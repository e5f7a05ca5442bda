package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for a renamed merged library suspend lambda (z); kind 3: hands each collected value, with its owner, to block (a suspend (owner, value) function seen as u62). */
public final class z implements Function2<Object, Object, Object> {
    public final u62 block;
    public final Object owner;
    public final int kind;

    public z(u62 block, Object owner, Object completion, int kind) {
        this.block = block;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return block.h(owner, value, continuation);
    }
}
