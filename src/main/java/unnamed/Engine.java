package unnamed;

/** The engine a versioned component runs on (VersionedComponent.getEngine); callers name only the type. */
public interface Engine {
}
