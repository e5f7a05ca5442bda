package unnamed;

/** Stand-in for the renamed handle of one connection a connection effect made: the reference it is stored in and the connector that made it. */
public final class ConnectionHandle {
    public final MutableReference reference;
    public final p54 connector;

    public ConnectionHandle(MutableReference reference, p54 connector) {
        this.reference = reference;
        this.connector = connector;
    }
}
