/*
 * A value-typed input command carrying one boolean, with equality, hash and text all derived from
 * that flag.
 */
package unnamed;

public final class FinishInput implements InputCommand {
    public final boolean apply;

    public FinishInput(boolean apply) {
        this.apply = apply;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FinishInput)) return false;
        FinishInput other = (FinishInput) obj;
        // Two instances are equal exactly when their flags match, so true and false are the only
        // distinct values.
        return this.apply == other.apply;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.apply);
    }

    @Override
    public final String toString() {
        return "FinishInput(apply=" + this.apply + ")";
    }
}
