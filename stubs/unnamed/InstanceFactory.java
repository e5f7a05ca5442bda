package unnamed;

/** Stand-in for a renamed library's lazy instance factory: create() builds the instance. */
public interface InstanceFactory {
    Object create();
}
