package unnamed;

/** Stand-in for Compose foundation's drag node (zf4) under its renamed name: the handlers of the four drag events (h started, e delta, g stopped, f cancelled). */
public abstract class zf4 {
    public abstract Object h(bo4 event, Object continuation);

    public abstract Object e(qn4 event, Object continuation);

    public abstract Object g(sn4 event, Object continuation);

    public abstract Object f(rn4 event, Object continuation);
}
