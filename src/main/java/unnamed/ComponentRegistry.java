package unnamed;

/** The registry of components that a ComponentHolder creates once and keeps; callers only create it. */
public final class ComponentRegistry {
}
