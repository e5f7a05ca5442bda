package unnamed;

/** Stand-in for Media3's FormatHolder (a renamed merged class made with a kind): value is the format last read. */
public final class ReadResultHolder {
    public final byte kind;
    public final boolean flag;
    public Object value;

    public ReadResultHolder(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
