package unnamed;

/** Stand-in for a Compose pointer-input node (ce) under its renamed name: o holds the node whose a is the pointer scope a gesture runs in. */
public final class ce {
    public final Holder o = new Holder();

    /** The node's pointer-input holder: a is the scope gestures run in. */
    public static final class Holder {
        public Object a;
    }
}
