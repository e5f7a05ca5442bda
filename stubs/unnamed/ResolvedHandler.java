package unnamed;

/** Stand-in for the renamed library handler that a LazyResolver finds for a surface (ResolutionConfig); no member is read. */
public class ResolvedHandler {
}
