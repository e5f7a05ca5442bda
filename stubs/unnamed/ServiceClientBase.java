package unnamed;

/** Stand-in for Play services' GmsClient: the connected service's proxy. */
public abstract class ServiceClientBase {
    public Object service;

    public Object getService() {
        return service;
    }
}
