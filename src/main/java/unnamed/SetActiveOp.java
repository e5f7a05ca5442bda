package unnamed;

/** Text edit op: close the session, keeping the draft (active) or reverting to its starting document. */
public final class SetActiveOp implements EditOp {
    public final boolean active;

    public SetActiveOp(boolean active) {
        this.active = active;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SetActiveOp && ((SetActiveOp) other).active == active;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(active);
    }
}
