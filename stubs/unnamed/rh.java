package unnamed;

/** Stand-in for Compose animation-core's AnimationScope (renamed rh): the current value's state (e) and the velocity vector (f). */
public final class rh {
    public final MutableStateFlag e;
    public FloatVector f;

    public rh(MutableStateFlag e, FloatVector f) {
        this.e = e;
        this.f = f;
    }
}
