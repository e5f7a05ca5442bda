package unnamed;

/**
 * Stand-in for Compose UI's child-layer tracking of a graphics layer: while tracking, the layers
 * drawn in this pass (one in dependency, more in dependencySet) and those of the last pass.
 */
public final class DependencySet {
    public boolean tracking;
    public Object dependency;
    public Object dependencySet;
    public Object oldDependency;
    public Object oldDependencySet;
}
