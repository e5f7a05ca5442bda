package unnamed;

/** Stand-in for the renamed holder that a media source's CodecInfo keeps as its state; nothing reads its members here. */
public final class SourceStateHolder {
}
