package unnamed;

/** Stand-in for a webview_flutter pigeon host API: the call made for an instance id, answered through the callback. */
public interface PigeonApi {
    void dispose(Long identifier, Object callback);
}
