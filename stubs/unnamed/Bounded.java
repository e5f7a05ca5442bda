package unnamed;

/** Stand-in for the bounded kind of a renamed library Span (MultiStepCoroutine kind 7). */
public final class Bounded extends Span {
    public Bounded(int order) {
        super(order);
    }
}
