package unnamed;

/** A component that reports its engine and its version string. */
public interface VersionedComponent {
    Engine getEngine();

    String getVersion();
}
