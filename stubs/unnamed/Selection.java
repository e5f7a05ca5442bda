package unnamed;

/** Stand-in for a renamed library selection event carrying the selected value (MultiStepCoroutine kind 18). */
public final class Selection {
    public final Object value;

    public Selection(Object value) {
        this.value = value;
    }
}
