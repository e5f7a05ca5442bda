package unnamed;

/** Stand-in for androidx.concurrent's completer cancellation future: told when the future side is cancelled. */
public final class CancellationFuture extends AbstractFuture {
}
