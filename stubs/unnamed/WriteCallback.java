package unnamed;

/**
 * Stand-in for Media3 transformer's Transformer.Listener (media3-transformer isn't on the class path): told when an
 * export completes (onCompleted, here onWriteSuccess) or fails (onError, here onWriteError), with the composition
 * (PlayerState), the export result (MediaInfo) and the ExportException (RendererException).
 */
public interface WriteCallback {
    default void onWriteSuccess(PlayerState composition, MediaInfo exportResult) {
    }

    default void onWriteError(PlayerState composition, MediaInfo exportResult, RendererException error) {
    }
}
