package unnamed;

import java.util.List;

/** Stand-in for Compose UI's drag pointer tracking as a scroll drag reads it: the pending pointer changes and the velocity tracker. */
public final class ValueTracker {
    public final List<Sample> samples;
    public final VelocityPair velocity = new VelocityPair();

    public ValueTracker(List<Sample> samples) {
        this.samples = samples;
    }

    /** The newest change, or null when there is none. */
    public static Sample lastSample(List<Sample> samples) {
        return samples.isEmpty() ? null : samples.get(samples.size() - 1);
    }
}
