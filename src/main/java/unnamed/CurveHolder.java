package unnamed;

/** Holds a target for another class to use; kind 0: a window's decor view, for the software keyboard and system bars. */
public final class CurveHolder {
    public final Object target;
    public final byte kind;

    public CurveHolder(Object target) {
        this(target, (byte) 0);
    }

    public CurveHolder(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}
