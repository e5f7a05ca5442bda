package unnamed;

/** Stand-in for Compose runtime's DisposableEffectResult of a block that captures nothing: kind 1, the connection effect's, has nothing to undo. */
public final class EffectResult {
    public final byte kind;

    public EffectResult(byte kind) {
        this.kind = kind;
    }

    /** onDispose: kind 1 leaves the handle to its reference's owner, so nothing is done here. */
    public void dispose() {
    }
}
