package unnamed;

/** Stand-in for Compose text's PlatformTextStyle, handed on unchanged by the style resolver. */
public final class ParagraphRef {
}
