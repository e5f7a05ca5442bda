/*
 * Adds labelled sheet actions to an EditorView, but only when enabled. The expand action is always
 * set. Then the current SheetPosition from the controller's drag state, or its anchor map, decides
 * whether a collapse action or a hide action is also set. The result is UnitValue.INSTANCE in
 * every case.
 */
package unnamed;

public final class SheetStateSyncer implements ActionHandler {
    public final boolean enabled;
    public final SheetController sheetHost;
    public final String expandLabel;
    public final String collapseLabel;
    public final String hideLabel;
    public final Action onClick;
    public final CoroutineScope2 sheetContent;

    public SheetStateSyncer(boolean enabled, SheetController sheetHost, String expandLabel, String collapseLabel, String hideLabel, Action onClick, CoroutineScope2 sheetContent) {
        this.enabled = enabled;
        this.sheetHost = sheetHost;
        this.expandLabel = expandLabel;
        this.collapseLabel = collapseLabel;
        this.hideLabel = hideLabel;
        this.onClick = onClick;
        this.sheetContent = sheetContent;
    }

    @Override
    public final Object invoke(Object obj) {
        SheetController sheetHost = this.sheetHost;
        ClipSource clipSource = sheetHost.dragState;
        EditorView editorView = (EditorView) obj;
        // When disabled, nothing is set and the view keeps whatever actions it had.
        if (this.enabled) {
            SheetClickAction adapter = new SheetClickAction(this.onClick, (byte) 1);
            ProcessorCallback[] processorCallbackArr = ViewStrings.all;
            editorView.set(ActionKeys.expandAction, new LabeledAction(this.expandLabel, adapter));
            // The collapse action is set only while the position is PartiallyExpanded. Otherwise,
            // the hide action is set only if PartiallyExpanded is an anchor. When neither holds,
            // only the expand action is added.
            if (((SheetPosition) ((MutableStateFlag) clipSource.state).getValue()) == SheetPosition.PartiallyExpanded) {
                CancelHandler handler = new CancelHandler(sheetHost, this.sheetContent, sheetHost, (byte) 7);
                editorView.set(ActionKeys.collapseAction, new LabeledAction(this.collapseLabel, handler));
            } else if (clipSource.anchors().map.containsKey(SheetPosition.PartiallyExpanded)) {
                SheetAction sheetAction = new SheetAction(sheetHost, this.sheetContent, (byte) 26);
                editorView.set(ActionKeys.hideAction, new LabeledAction(this.hideLabel, sheetAction));
            }
        }
        return UnitValue.INSTANCE;
    }
}
