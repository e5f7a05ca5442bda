package unnamed;

/** Stand-in for a renamed library item with a duration (MultiStepCoroutine kind 10 ranges the durations). */
public final class Clip {
    public final int duration;

    public Clip(int duration) {
        this.duration = duration;
    }
}
