package unnamed;

import androidx.compose.animation.core.Animatable;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the bottom sheet dialog's back callback (an androidx.activity OnBackPressedCallback):
 * a back press runs onBack. The predictive-back progress (animated in scope) is not served.
 */
public final class sf3 {
    public final CoroutineScope scope;
    public final Animatable progress;
    public final Function0 onBack;

    public sf3(CoroutineScope scope, Animatable progress, Function0 onBack) {
        this.scope = scope;
        this.progress = progress;
        this.onBack = onBack;
    }

    public void handleOnBackPressed() {
        onBack.invoke();
    }
}
