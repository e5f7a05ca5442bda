package unnamed;

/** Stand-in for a renamed library value (TaskBridge kind 12): a count, a scale, a flag and a kind. */
public final class ScaleSpec {
    public final int count;
    public final float scale;
    public final boolean flag;
    public final byte kind;

    public ScaleSpec(int count, float scale, boolean flag, byte kind) {
        this.count = count;
        this.scale = scale;
        this.flag = flag;
        this.kind = kind;
    }
}
