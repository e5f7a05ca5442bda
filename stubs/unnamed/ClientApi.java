package unnamed;

/**
 * Stand-in for the webview_flutter_android plugin's generated (pigeon) WebViewClient API: the
 * registrar its calls to Dart go through.
 */
public final class ClientApi {
    public final ApiRegistrar registrar;

    public ClientApi(ApiRegistrar registrar) {
        this.registrar = registrar;
    }
}
