package unnamed;

/** Stand-in for the renamed selectors ScrollCaptureSession sorts candidates by: kind 25 a ScrollNode's depth, kind 26 its viewport height. */
public final class SortKeySelector implements SortKey {
    public final byte kind;

    public SortKeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        ScrollNode node = (ScrollNode) item;
        return kind == 25 ? node.depth : node.bounds.height;
    }
}
