package unnamed;

import java.util.List;
import java.util.Map;

/** The loaded sticker catalog: its groups (StickerGroup) and the decoded preview bitmap of each asset path. */
public final class GroupedResult {
    public final List groups;
    public final Map bitmaps;

    public GroupedResult(List groups, Map bitmaps) {
        this.groups = groups;
        this.bitmaps = bitmaps;
    }
}
