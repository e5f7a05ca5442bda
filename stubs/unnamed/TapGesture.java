package unnamed;

/** Stand-in for Compose foundation's tap detection (pointerInput with detectTapGestures): runs onTap on each tap. */
public final class TapGesture implements ModifierChain {
    public final ActionHandler onTap;

    public TapGesture(ActionHandler onTap) {
        this.onTap = onTap;
    }

    /** A tap at the packed position. */
    public void tap(long position) {
        onTap.handle(position);
    }
}
