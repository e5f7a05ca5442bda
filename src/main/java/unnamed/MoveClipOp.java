package unnamed;

/** Text edit op: move the selected text layer in time so that it starts at index (ms) and lasts offset ms. */
public final class MoveClipOp implements EditOp {
    public final long index;
    public final long offset;

    public MoveClipOp(long index, long offset) {
        this.index = index;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MoveClipOp && ((MoveClipOp) other).index == index && ((MoveClipOp) other).offset == offset;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(index) * 31 + Long.hashCode(offset);
    }
}
