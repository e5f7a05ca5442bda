package unnamed;

/**
 * Stand-in for a local server library's start task (not on the class path): the holder its
 * running ServerState is put in once the server is up.
 */
public final class ServerTask {
    public final ValueRef holder = new ValueRef();
}
