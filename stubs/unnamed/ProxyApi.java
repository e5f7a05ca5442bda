package unnamed;

/** Stand-in for one of the webview_flutter_android plugin's generated (pigeon) proxy APIs. */
public final class ProxyApi {
    public final ApiRegistrar registrar;

    public ProxyApi(ApiRegistrar registrar) {
        this.registrar = registrar;
    }
}
