package unnamed;

/** Stand-in for Compose text's LineHeightStyle, handed on unchanged. */
public final class LineHeightRef {
}
