package unnamed;

/** Stand-in for the renamed placement block of ActionHandler2's padded measure: mode 1 places the child padding in from the left, mode 0 from the top. */
public final class PlacementBlock implements ActionHandler {
    public final AnchoredLayer layer;
    public final int padding;
    public final byte mode;

    public PlacementBlock(AnchoredLayer layer, int padding, byte mode) {
        this.layer = layer;
        this.padding = padding;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope) {
        PlacementContext.place((PlacementContext) scope, layer, mode == 1 ? padding : 0, mode == 1 ? 0 : padding);
        return kotlin.Unit.INSTANCE;
    }
}
