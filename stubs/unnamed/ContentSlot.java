package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose runtime's ComposableLambda: a composable block with its group key. */
public class ContentSlot implements ComposableContent {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public ContentSlot(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** Composes the block with the composer and change flags. */
    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(composer, changed);
    }

    /** Composes a block that takes five arguments before the composer and change flags. */
    public Object invokeContent(Object p1, Object p2, Object p3, Object p4, Object p5, Object composer, int changed) {
        return ((kotlin.jvm.functions.Function7) block).invoke(p1, p2, p3, p4, p5, composer, changed);
    }
}
