package unnamed;

/**
 * Stand-in for kotlinx.coroutines' internal Symbol: a named marker value compared by identity;
 * kind and flag are the constructor form the callers use.
 */
public final class SymbolToken {
    public final String symbol;
    public final byte kind;
    public final boolean flag;

    public SymbolToken(String symbol, byte kind, boolean flag) {
        this.symbol = symbol;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
