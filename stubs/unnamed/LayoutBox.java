package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in for Compose foundation's Box composable: a node whose content is composed inside it. */
public final class LayoutBox {
    private LayoutBox() {
    }

    /** Box(modifier, contentAlignment, content): emits the box node (no measure policy: its nodes stack), then composes content in it, in its scope. */
    public static void box(ModifierChain modifier, BoxAlignment contentAlignment, ContentSlot content, Composer composer, int changed) {
        composer.createNode(ComposeNodeState.constructor);
        composer.apply(modifier, ComposeNodeFactory.setModifier);
        ((Function3) content.block).invoke(ModifierProvider.INSTANCE, composer, 0);
        composer.end(true);
    }
}
