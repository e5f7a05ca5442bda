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
}
