package unnamed;

/** Stand-in for Media3 DASH's BaseUrl: the base address that a representation's relative URIs resolve against. */
public final class BaseAddress {
    public final String url;

    public BaseAddress(String url) {
        this.url = url;
    }
}
