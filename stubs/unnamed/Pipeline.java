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
}
