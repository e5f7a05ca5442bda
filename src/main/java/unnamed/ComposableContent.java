package unnamed;

import kotlin.jvm.functions.Function2;

/** A composable body taking the composer and its change flags: Kotlin's Function2 under the app's name. */
public interface ComposableContent extends Callback2 {
}
