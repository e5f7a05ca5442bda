package unnamed;

/**
 * Stand-in for the outside library's request dispatcher behind DispatchTask kind 6: the transport
 * that sends and the endpoint (host and path) it sends to.
 */
public final class RequestDispatcher {
    public final Transport transport;
    public final Endpoint endpoint;

    public RequestDispatcher(Transport transport, Endpoint endpoint) {
        this.transport = transport;
        this.endpoint = endpoint;
    }

    /** Where requests go: host and path. */
    public static final class Endpoint {
        public final Object host;
        public final Object path;

        public Endpoint(Object host, Object path) {
            this.host = host;
            this.path = path;
        }
    }
}
