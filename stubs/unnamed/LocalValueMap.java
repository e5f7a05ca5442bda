package unnamed;

/** Stand-in for Compose runtime's CompositionLocalMap under its renamed name, as a type CompositionLocalMap implements. */
public interface LocalValueMap {
}
