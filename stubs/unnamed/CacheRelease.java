package unnamed;

/** Stand-in for the DisposableEffectResult of the cache editor's effect (kind 7): on dispose, the holder lets go of its editor. */
public final class CacheRelease {
    public final CacheHolder holder;
    public final byte kind;

    public CacheRelease(CacheHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    public void dispose() {
        holder.editor = null;
    }
}
