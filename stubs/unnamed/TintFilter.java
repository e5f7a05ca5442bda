package unnamed;

/** Stand-in for Compose UI's ColorFilter, handed on to the painter modifier. */
public interface TintFilter {
}
