package unnamed;

/**
 * Stand-in for Compose's InfiniteTransition (its animation state store: a start time and the
 * running animations). The members its callers read are added as those callers come in.
 */
public final class Store {
    /** The play time the running animations count from; Long.MIN_VALUE until the first frame. */
    public long startTime = Long.MIN_VALUE;
    /** The running animations (AnimationEntry). */
    public final el3 entries = new el3(new Object[16]);
    /** Whether any animation is still running, and the flag that asks for a refresh of the children. */
    public final MutableStateHolder runningState = new MutableStateHolder(Boolean.FALSE);
    public final MutableStateHolder refreshState = new MutableStateHolder(Boolean.FALSE);
}
