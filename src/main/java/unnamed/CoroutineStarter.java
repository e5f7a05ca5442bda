/*
 * Turns two coroutine launches into futures. Each method builds a FutureCompleter with a fresh
 * CancellationFuture and wraps it in the CompleterHolder it returns. It then launches a
 * LaunchBlock in the host runtime's scope with the stored int pair. The two methods differ only in
 * the byte passed to LaunchBlock (1 or 0) and the class first stored as the tag.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineStarter implements FutureSource {
    public final WorkHost host;
    public final int first;
    public final int second;

    public CoroutineStarter(WorkHost host, int first, int second) {
        this.host = host;
        this.first = first;
        this.second = second;
    }

    // Runs the block in the host's scope; a failure to launch fails the future.
    @Override
    public final FutureResult launchPrimary() {
        WorkHost host = this.host;
        CoroutineScope scope = host.runtime.scope;
        int first = this.first;
        int second = this.second;
        FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new CancellationFuture();
        CompleterHolder future = new CompleterHolder(completer);
        // Links the completer to the returned future before the launch, so the block already
        // refers to it when it starts.
        completer.future = future;
        completer.tag = PrimaryLaunchTag.class;
        try {
            // On success, the launch result replaces the tag. If launch throws, the tag keeps the
            // class set just above.
            completer.tag = Coroutines.launch(scope, null, null, new LaunchBlock(completer, null, host, first, second, (byte) 1), 3);
            return future;
        } catch (Exception e) {
            future.fail(e);
            return future;
        }
    }

    /**
     * Follows the same flow as launchPrimary with LaunchBlock byte 0. A launch exception is
     * likewise delivered through the returned future instead of being thrown.
     */
    @Override
    public final FutureResult launchSecondary() {
        WorkHost host = this.host;
        CoroutineScope scope = host.runtime.scope;
        int first = this.first;
        int second = this.second;
        FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new CancellationFuture();
        CompleterHolder future = new CompleterHolder(completer);
        completer.future = future;
        completer.tag = ArrowForwardIcons.class;
        try {
            completer.tag = Coroutines.launch(scope, null, null, new LaunchBlock(completer, null, host, first, second, (byte) 0), 3);
            return future;
        } catch (Exception e) {
            future.fail(e);
            return future;
        }
    }
}
