package unnamed;

/** A mutable int cell that lambdas share (Kotlin's Ref.IntRef under the app's name): a step count or a muxer track index. */
public final class ProgressCounter {
    public int value;
}
