package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

/** Stand-in for Compose foundation's Selection.AnchorInfo: the text direction at the anchor, its offset (line), and the selectable's id (state). */
public final class PositionInfo {
    public final ResolvedTextDirection direction;
    public final int line;
    public final long state;

    public PositionInfo(ResolvedTextDirection direction, int line, long state) {
        this.direction = direction;
        this.line = line;
        this.state = state;
    }
}
