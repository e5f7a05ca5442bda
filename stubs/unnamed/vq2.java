package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's Intrinsics under its renamed name. */
public final class vq2 {
    private vq2() {
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean m(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Compose foundation's Box(modifier, content): a box node holding its content. */
    public static void a(ModifierChain modifier, Object content, Composer composer, int changed) {
        composer.nodes.add(modifier.then(new ModifierChain.Element("box")));
        composer.openLastNode();
        if (content instanceof ComposableContent) {
            ((ComposableContent) content).invoke(composer, 0);
        }
        composer.end(true);
    }
}
