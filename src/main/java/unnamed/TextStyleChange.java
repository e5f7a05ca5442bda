package unnamed;

/** A change to a text layer's style, applied by TextStyleUpdater; every EditOp is one. */
public interface TextStyleChange {
}
