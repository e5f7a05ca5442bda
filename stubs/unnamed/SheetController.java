package unnamed;

/** Stand-in for Material3's SheetState: a bottom sheet's anchored drag state and the moves to its resting values. */
public class SheetController {
    public final ClipSource dragState;

    public SheetController(SheetPosition initialValue) {
        this.dragState = new ClipSource(initialValue);
    }

    public void partialExpand() {
        dragState.state.setValue(SheetPosition.PartiallyExpanded);
    }

    public void hide() {
        dragState.state.setValue(SheetPosition.Hidden);
    }
}
