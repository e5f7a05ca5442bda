/*
 * Wraps an animation spec so that it repeats without end. The constructor rejects a duration spec
 * of zero length, any InfiniteSpec, and a RepeatSpec whose configured duration is zero.
 * createAnimation builds the inner vectorized animation and wraps it in a repeating vectorized
 * spec whose period is the inner delay plus duration.
 */
package unnamed;

import androidx.compose.animation.core.RepeatMode;

public final class InfiniteRepeatSpec implements AnimationTarget {
    public final AnimationSpec animation;

    public InfiniteRepeatSpec(AnimationSpec animation) {
        this.animation = animation;
        if (animation instanceof DurationSpec ? ((DurationSpec) animation).durationMillis == 0 : animation instanceof InfiniteSpec || (animation instanceof RepeatSpec && ((RepeatSpec) animation).config.durationMillis == 0)) {
            Checks.throwIllegalArgument("Animation to be infinitely repeated cannot have a 0-duration");
            throw null;
        }

    }

    @Override
    public AnimationSpecSource createAnimation(ExtractorConfig converter) {
        VectorizedDurationSpec vectorized = this.animation.createAnimation(converter);
        RepeatingVectorizedSpec vectorAnim = new RepeatingVectorizedSpec();

        vectorAnim.animation = vectorized;
        vectorAnim.initialOffsetNanos = 0L;
        // Period in nanoseconds: a 100 ms delay plus a 300 ms duration gives 400 × 1,000,000 =
        // 400,000,000 ns, with the int sum widened before the multiply.
        vectorAnim.durationNanos = (long) (vectorized.getDelayMillis() + vectorized.getDurationMillis()) * 1000000L;
        return vectorAnim;
    }

    public boolean equals(Object other) {
        return other instanceof InfiniteRepeatSpec && ((InfiniteRepeatSpec) other).animation.equals(this.animation);
    }

    public int hashCode() {
        // Folds in Restart and a zero offset as constants, so two wrappers of equal animations
        // hash alike, matching equals.
        return (((this.animation.hashCode() * 31) + RepeatMode.Restart.hashCode()) * 31) + Long.hashCode(0L);
    }
}
