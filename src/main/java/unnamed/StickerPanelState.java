package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The state of the video editor's sticker panel: the catalog items, their thumbnails and sources
 * by id, whether the catalog is still loading, whether a sticker is being added, and the message
 * to show ("" for none).
 */
public final class StickerPanelState {
    public final List items;
    public final Map thumbnails;
    public final Map sources;
    public final boolean loading;
    public final boolean adding;
    public final String message;

    public StickerPanelState(List items, Map thumbnails, Map sources, boolean loading, boolean adding, String message) {
        this.items = items;
        this.thumbnails = thumbnails;
        this.sources = sources;
        this.loading = loading;
        this.adding = adding;
        this.message = message;
    }

    /**
     * A copy; each argument whose bit is set in keep is ignored and the state's value is kept
     * (bits in field order: 1 items, 2 thumbnails, 4 sources, 8 loading, 16 adding, 32 message).
     */
    public static StickerPanelState copy(StickerPanelState state, List items, Map thumbnails, Map sources,
            boolean loading, boolean adding, String message, int keep) {
        return new StickerPanelState(
                (keep & 1) != 0 ? state.items : items,
                (keep & 2) != 0 ? state.thumbnails : thumbnails,
                (keep & 4) != 0 ? state.sources : sources,
                (keep & 8) != 0 ? state.loading : loading,
                (keep & 16) != 0 ? state.adding : adding,
                (keep & 32) != 0 ? state.message : message);
    }
}
