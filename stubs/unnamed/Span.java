package unnamed;

/** Stand-in for a renamed library span with an order (MultiStepCoroutine kind 7 compares two by order). */
public class Span {
    public final int order;

    public Span(int order) {
        this.order = order;
    }
}
