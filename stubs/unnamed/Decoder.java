package unnamed;

/** Stand-in for a renamed library singleton lambda held by LerpUtil.decoder; kind names which one. */
public final class Decoder {
    public final byte kind;

    public Decoder(byte kind) {
        this.kind = kind;
    }
}
