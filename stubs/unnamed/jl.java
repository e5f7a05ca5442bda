package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Stand-in for kotlinx's coroutine-scope helpers under their renamed names: r is coroutineScope(block), s is ensureActive(scope). */
public final class jl {
    private jl() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object r(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static void s(CoroutineScope scope) {
        CoroutineScopeKt.ensureActive(scope);
    }

    /** True when the packed color (a Compose Color, the same layout as a ColorLong) is light: luminance above 0.5. */
    public static boolean C(long color) {
        return android.graphics.Color.luminance(color) > 0.5f;
    }

    /** Compose foundation's Modifier.verticalScroll(state, enabled). */
    public static ModifierChain T(ModifierChain modifier, Object scrollState, boolean enabled) {
        return modifier.then(new ModifierChain.Element("verticalScroll", scrollState, enabled));
    }

    /** Compose foundation's rememberScrollState(): the scroll position, from 0, kept in a slot. */
    public static MutableStateHolder R(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerSentinels.EMPTY) {
            state = new MutableStateHolder(0);
            composer.updateRememberedValue(state);
        }
        return (MutableStateHolder) state;
    }
}
