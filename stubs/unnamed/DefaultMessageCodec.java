package unnamed;

/**
 * Stand-in for a Flutter plugin's generated (pigeon) message codec, the standard codec extended
 * with the plugin's own types; kind is the constructor form the callers use.
 */
public final class DefaultMessageCodec implements MessageCodec {
    public final byte kind;

    public DefaultMessageCodec(byte kind) {
        this.kind = kind;
    }
}
