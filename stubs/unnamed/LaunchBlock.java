package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the suspend lambda CoroutineStarter launches (variant 1 launchPrimary's, 0
 * launchSecondary's): runs the host's work for the two values in the host's scope and completes
 * the completer's future with its value or failure.
 */
public final class LaunchBlock implements Function2 {
    public final FutureCompleter completer;
    public final WorkHost host;
    public final int first;
    public final int second;
    public final byte variant;

    public LaunchBlock(FutureCompleter completer, kotlin.coroutines.Continuation completion, WorkHost host, int first, int second, byte variant) {
        this.completer = completer;
        this.host = host;
        this.first = first;
        this.second = second;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        CompleterHolder future = (CompleterHolder) completer.future;
        try {
            Object value = (variant == 1 ? host.primaryWork : host.secondaryWork).invoke(first, second);
            completer.set(value);
            future.future.complete(value);
        } catch (Exception e) {
            completer.setException(e);
            future.fail(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
