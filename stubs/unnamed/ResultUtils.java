package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** Stand-in for Compose runtime's effect functions under the app's merged name. */
public final class ResultUtils {
    /** A library default (a divider's style argument) handed on unchanged. */
    public static final Object defaultStyle = new Object();

    private ResultUtils() {
    }

    /** Kotlin's ResultKt.throwOnFailure under this name (MultiStepCoroutine): as ResultChecks.throwOnFailure. */
    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }

    /** Kotlin's Result.getOrThrow for a text classifier: a failure is thrown, else the classifier. */
    public static android.view.textclassifier.TextClassifier unwrapClassifier(Object result) {
        ResultChecks.throwOnFailure(result);
        return (android.view.textclassifier.TextClassifier) result;
    }

    /**
     * LaunchedEffect(key1, key2, block): when the keys are new to this slot, block runs in a new
     * coroutine on the main dispatcher; it is cancelled when the keys change or the composition drops it.
     */
    public static void rememberEffect(Object key1, Object key2, Function2 block, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object slot = composer.nextSlot();
        if (changed || slot == ComposerSentinels.EMPTY) {
            composer.updateValue(BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block));
        }
    }

    /**
     * An effect keyed by key1 and key2 (the shape AudioUtilsKt's and MediaUtils' callers use): when
     * the keys are new to this slot, a suspend block (Function2) runs as LaunchedEffect does, and
     * a one-argument block (Function1) runs at once with no scope, as DisposableEffect's effect.
     */
    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) {
        runEffect(key1, key2, block, composer);
    }

    /** As launchedEffect, keyed by key alone, with the block first. */
    public static void disposableEffect(Object block, Composer composer, Object key) {
        runEffect(key, null, block, composer);
    }

    private static void runEffect(Object key1, Object key2, Object block, Composer composer) {
        if (block instanceof Function2) {
            rememberEffect(key1, key2, (Function2) block, composer);
            return;
        }
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object slot = composer.nextSlot();
        if (changed || slot == ComposerSentinels.EMPTY) {
            composer.updateValue(((kotlin.jvm.functions.Function1) block).invoke(null));
        }
    }
}
