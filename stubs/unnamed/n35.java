package unnamed;

/** Stand-in for the renamed Compose state (n35) that ViewStateReset puts back to its starting values. */
public class n35 {
    public final MutableStateFlag b = new MutableStateFlag(Boolean.FALSE);
    public final a60 c = new a60();
    public long e;
    public float f = 1F;
    public float g = 1F;
    public long h = LayoutConstants.b;
    public long i;
    public g66 j;
    private boolean flag;

    /** Sets the state's own flag. */
    public final void c(boolean value) {
        this.flag = value;
    }
}
