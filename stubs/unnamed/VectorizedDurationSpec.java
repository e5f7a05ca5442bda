package unnamed;

/** Stand-in for Compose animation-core's VectorizedDurationBasedAnimationSpec: a vector animation of fixed delay and duration (ms). */
public interface VectorizedDurationSpec extends AnimationSpecSource {
    int getDelayMillis();

    int getDurationMillis();
}
