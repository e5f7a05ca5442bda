package unnamed;

/** A codec description built from its options; the kind byte is kept as given. */
public final class CodecSpec {
    public final CodecOptions options;
    public final byte kind;

    public CodecSpec(CodecOptions options, byte kind) {
        this.options = options;
        this.kind = kind;
    }
}
