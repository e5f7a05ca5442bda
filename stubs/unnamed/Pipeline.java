package unnamed;

/**
 * Stand-in for Compose foundation's SelectionLayout as the selection-adjustment code sees it: the
 * selectable being adjusted (context, a RenderContext), whether the start handle is the one
 * moving, and whether the selection runs backwards (crossed).
 */
public class Pipeline {
    public Object context;
    public boolean crossed;
    public boolean startHandle;

    /** Whether the context's start offset lies after (CROSSED), before or on its end offset. */
    public EdgeState edgeState() {
        RenderContext info = (RenderContext) context;
        if (info.startIndex < info.endIndex) {
            return EdgeState.NOT_CROSSED;
        }
        return info.startIndex > info.endIndex ? EdgeState.CROSSED : EdgeState.COLLAPSED;
    }

    /**
     * The same renamed name also stands for Compose foundation's TextFieldSelectionManager as a
     * long press sees it: the field state (stateHolder, a TextInputState) and the selection
     * request it was last given (value, position, whether it starts a selection, adjustment).
     */
    public Object stateHolder;
    public Object requestedValue;
    public long requestedPosition;
    public boolean requestedStart;
    public Object requestedAdjustment;

    /**
     * Asks for the selection of value at position (packed offset); the field applies it with its
     * layout. Gives the selection (packed TextRange) as it stands: a TextInputValue's own.
     */
    public long updateSelection(Object value, long position, boolean isStartOfSelection, Object adjustment) {
        this.requestedValue = value;
        this.requestedPosition = position;
        this.requestedStart = isStartOfSelection;
        this.requestedAdjustment = adjustment;
        return value instanceof TextInputValue ? ((TextInputValue) value).selection : 0L;
    }

    /**
     * As a mouse selection observer sees it: the selection manager it reports to (a
     * SelectionController), whether a double or triple click started the gesture, and the range
     * (packed TextRange) that click selected, which a drag then extends.
     */
    public Object selection;
    public boolean multiClick;
    public long anchorRange;
    public boolean gestureActive;

    /** The drag of a selection gesture is over: the click anchor no longer applies. */
    public void endGesture() {
        this.gestureActive = false;
        this.multiClick = false;
    }
}
