package unnamed;

/** Stand-in for the Media3 session woken when its timeout timer fires. */
public abstract class EventConsumer {
    /** The session's timeout fired. */
    public abstract void onTimeout();

    /**
     * The same renamed name also stands for a consumer of transformer's ExportException
     * (RendererException): an export error handler overrides this to take the error.
     */
    public void accept(RendererException error) {
    }
}
