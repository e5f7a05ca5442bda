package unnamed;

/** A holder bound to its owner at construction (SnapshotHolder extends it). */
public abstract class HolderBase {
    public final HolderOwner owner;

    protected HolderBase(HolderOwner owner) {
        this.owner = owner;
    }
}
