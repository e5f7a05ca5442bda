package unnamed;

/** Stand-in for a renamed library marker interface that the shared helper class carries; it declares nothing. */
public interface UtilityMarker {
}
