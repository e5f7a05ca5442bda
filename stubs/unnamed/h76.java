package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stand-in for a renamed class merging library helpers: t is kotlinx's Flow.first(predicate), L hands a result to its target,
 * b is Material3's IconButton.
 */
public final class h76 {
    private h76() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object t(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    public static void L(l91 result, no0 target) {
        target.accept(result);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults), as Buttons.iconButton. */
    public static void b(c62 onClick, ModifierChain modifier, boolean enabled, Object colors, Object interactionSource, s62 content,
            Composer composer, int changed, int defaults) {
        Buttons.iconButton(onClick::a, modifier, enabled, colors, interactionSource, content::k, composer, changed, defaults);
    }
}
