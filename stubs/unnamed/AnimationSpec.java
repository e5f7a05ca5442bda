package unnamed;

/** Stand-in for Compose animation-core's DurationBasedAnimationSpec: its vector animation has a delay and a duration. */
public interface AnimationSpec extends AnimationTarget {
    @Override
    VectorizedDurationSpec createAnimation(ExtractorConfig converter);
}
