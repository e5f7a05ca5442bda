package unnamed;

/** Stand-in for Compose animation-core's SnapSpec: a duration-based spec that takes no time. */
public abstract class InfiniteSpec implements AnimationSpec {
}
