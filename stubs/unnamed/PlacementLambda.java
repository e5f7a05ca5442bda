package unnamed;

/** Stand-in for the renamed placement block (kind 0) that places one measured child at the origin. */
public final class PlacementLambda implements ActionHandler {
    public final AnchoredLayer placeable;
    public final byte kind;

    public PlacementLambda(AnchoredLayer placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        PlacementContext.place((PlacementContext) scope, placeable, 0L);
        return kotlin.Unit.INSTANCE;
    }
}
