package unnamed;

/** Stand-in for Compose runtime's CompositionLocalMap under another renamed name, as a type CompositionLocalMap implements. */
public interface LocalMap {
}
