package unnamed;

/** Fixed codec options told apart by their kind byte (CodecHolder builds its codec from kind 23). */
public final class CodecOptions {
    public final byte kind;

    public CodecOptions(byte kind) {
        this.kind = kind;
    }
}
