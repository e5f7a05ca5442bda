package unnamed;

import java.util.Collection;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.AwaitKt;

/** Stand-in for kotlinx's awaitAll under its renamed name (tl3.f), callable with an explicit continuation. */
public final class tl3 {
    private tl3() {
    }

    /** Awaits every Deferred of the list and gives their results in order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object f(java.util.List deferreds, Continuation continuation) {
        return AwaitKt.awaitAll((Collection) deferreds, continuation);
    }

    /** The same for any collection of Deferreds (O). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object O(Collection deferreds, Object continuation) {
        return AwaitKt.awaitAll(deferreds, (Continuation) continuation);
    }

    /**
     * Compose Material3's AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton,
     * icon, title, text, ...): a dialog node, then the contents it shows.
     */
    public static void a(Action onDismissRequest, ComposableContent confirmButton, Object modifier, ComposableContent dismissButton,
            Object title, Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, Composer composer, int changed) {
        composer.nodes.add(new ModifierChain.Element("alertDialog", onDismissRequest));
        for (Object content : new Object[]{title, text, confirmButton, dismissButton}) {
            if (content instanceof ComposableContent) {
                ((ComposableContent) content).invoke(composer, 0);
            }
        }
    }
}
