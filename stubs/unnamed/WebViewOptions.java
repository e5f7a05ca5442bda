package unnamed;

import java.util.Map;

/**
 * Stand-in for the url_launcher Flutter plugin's WebViewOptions (pigeon) under its renamed name:
 * whether the in-app web view runs JavaScript and keeps DOM storage, and the request headers.
 */
public final class WebViewOptions {
    public final boolean enableJavaScript;
    public final boolean enableDomStorage;
    public final Map<String, String> headers;

    public WebViewOptions(boolean enableJavaScript, boolean enableDomStorage, Map<String, String> headers) {
        this.enableJavaScript = enableJavaScript;
        this.enableDomStorage = enableDomStorage;
        this.headers = headers;
    }
}
