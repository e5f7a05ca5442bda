package unnamed;

/** Stand-in for a renamed library interface: something that can be refreshed. */
public interface Refreshable {
    void refresh();
}
