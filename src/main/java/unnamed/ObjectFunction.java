package unnamed;

/** A function of one value (CommandFunction; an OverlayLayer's bitmap and icon). */
public interface ObjectFunction {
    /** The result for the argument. */
    Object apply(Object obj);
}
