package unnamed;

/** Decides whether a duration is accepted in a given context, and reports the duration it stands for. */
public interface DurationPolicy {
    long getDurationUs();

    PolicyResult evaluate(DurationContext ctx);
}
