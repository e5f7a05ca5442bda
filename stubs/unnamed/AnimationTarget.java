package unnamed;

/** Stand-in for Compose animation-core's AnimationSpec: it makes the vector animation for a converter (vectorize). */
public interface AnimationTarget {
    AnimationSpecSource createAnimation(ExtractorConfig converter);
}
