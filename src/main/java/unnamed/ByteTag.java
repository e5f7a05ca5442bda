package unnamed;

/** A shared tag value told apart by its kind byte (ByteTagConstants, yn4). */
public final class ByteTag {
    public final byte kind;

    public ByteTag(byte kind) {
        this.kind = kind;
    }
}
