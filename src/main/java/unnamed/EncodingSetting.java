package unnamed;

/** A shared encoding-profile setting told apart by its kind byte (EncodingProfile's default and alternate). */
public final class EncodingSetting {
    public final byte kind;

    public EncodingSetting(byte kind) {
        this.kind = kind;
    }
}
