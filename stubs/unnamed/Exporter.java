package unnamed;

/** Stand-in for a renamed library object (Exporter) that SuspendLambdaTask kind 20 resets before waiting a frame. */
public abstract class Exporter {
    /** Clears what the exporter holds. */
    public abstract void clear();

    public static void reset(Exporter exporter) {
        exporter.clear();
    }
}
