package unnamed;

/** Stand-in for a renamed Compose factory lambda: create() builds a new result. */
public interface ResultFactory {
    Object create();
}
