package unnamed;

/** Stand-in for Compose animation-core's AnimationScope (renamed rh): the current value's state (e) and the velocity vector (f). */
public final class rh {
    public final MutableStateFlag e;
    public FloatVector f;
    /** The animation run (its type converter, b), whether it is running (i), and the cancel action (d). */
    public TypedAnimation a;
    public MutableStateFlag i = new MutableStateFlag(Boolean.TRUE);
    public Action d;

    public rh(MutableStateFlag e, FloatVector f) {
        this.e = e;
        this.f = f;
    }
}
