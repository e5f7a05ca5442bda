package unnamed;

/**
 * Stand-in for Compose animation's InfiniteTransition.TransitionAnimationState: one running animation of an infinite
 * transition, its value state, where it started and whether it has finished.
 */
public final class AnimationEntry {
    public final Store transition;
    public TargetAnimation animation;
    public final MutableStateHolder valueState;
    public boolean restartPending;
    public boolean finished;
    public long startOffset;

    public AnimationEntry(Store transition, TargetAnimation animation) {
        this.transition = transition;
        this.animation = animation;
        this.valueState = new MutableStateHolder(animation.initialValue);
    }
}
