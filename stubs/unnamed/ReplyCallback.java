package unnamed;

/** Stand-in for the webview_flutter pigeon's reply callback ((Result) -> Unit): gets the outcome of a call to Dart. */
public interface ReplyCallback {
    void reply(CallResult result);
}
