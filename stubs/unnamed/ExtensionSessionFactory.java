package unnamed;

/** Stand-in for camera-pipe's extension session factory as its callbacks read it: its id. */
public final class ExtensionSessionFactory {
    public final int id;

    public ExtensionSessionFactory(int id) {
        this.id = id;
    }
}
