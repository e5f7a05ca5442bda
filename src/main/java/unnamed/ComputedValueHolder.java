/*
 * Supplies a local value by running the stored compute handler against the given
 * CompositionLocalMap on each provide call, so the value is worked out per call rather than
 * stored. Two holders are equal when their handlers are equal, and the hash is the handler's hash,
 * which keeps equals and hashCode consistent.
 */
package unnamed;

public final class ComputedValueHolder implements LocalValueHolder {

    public final ActionHandler compute;

    public ComputedValueHolder(ActionHandler compute) {
        this.compute = compute;
    }

    @Override
    public final Object provide(CompositionLocalMap map) {
        return compute.invoke(map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ComputedValueHolder)) {
            return false;
        }

        ComputedValueHolder other = (ComputedValueHolder) obj;

        if (!Preconditions2.areEqual(compute, other.compute)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + compute + ")";
    }
}
