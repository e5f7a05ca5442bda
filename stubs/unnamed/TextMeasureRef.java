package unnamed;

/** Stand-in for Compose text's platform paragraph style, handed on unchanged. */
public final class TextMeasureRef {
}
