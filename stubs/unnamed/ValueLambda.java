package unnamed;

/** Stand-in for a renamed Compose lambda over one packed value (kind 5: the colour ProxyApiCallHandler kind 0 draws with). */
public final class ValueLambda {
    public final long value;
    public final int kind;

    public ValueLambda(long value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
