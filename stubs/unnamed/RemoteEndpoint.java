package unnamed;

/** Stand-in for a Media3 session's remote controller callback: told of completed and failed entries. */
public interface RemoteEndpoint {
    void onCompleted(MediaEntry entry);

    void onFailed(int slot, RendererException error, MediaEntry entry);
}
