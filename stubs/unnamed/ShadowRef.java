package unnamed;

/** Stand-in for Compose text's platform span style, handed on unchanged by the style resolver. */
public final class ShadowRef {
}
