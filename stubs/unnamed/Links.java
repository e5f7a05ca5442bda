package unnamed;

/** Stand-in for the persistent ordered set's links of one element: the element before it and after it. */
public final class Links {
    public final Object previous;
    public final Object next;

    public Links(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
