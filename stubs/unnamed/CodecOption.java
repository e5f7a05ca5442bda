package unnamed;

/** Stand-in for a merged Media3 codec option; kind 2 (the only one written): whether software codecs are preferred. */
public final class CodecOption {
    public final byte kind;
    public final boolean enabled;

    public CodecOption(byte kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }
}
