/*
 * Keeps every argument of one MusicPanel composition so that the same panel can be composed again
 * on restart; invoke passes them back unchanged except that bit 0 of the flags is set.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart block of MediaUtils2.MusicPanel: composes the panel again with the same arguments, forced (bit 0). */
public final class MusicPanelRestart implements Function2<Object, Object, Object> {
    public final SearchState state;
    public final boolean replacing;
    public final Callback1 onQueryChange;
    public final Callback0 onImport;
    public final Callback1 onSongClick;
    public final Callback0 onClose;
    /**
     * The change bits of the first call, stored as given; they are only widened on replay, e.g.
     * 0b100 becomes 0b101.
     */
    public final int changedFlags;

    public MusicPanelRestart(SearchState state, boolean replacing, Callback1 onQueryChange, Callback0 onImport, Callback1 onSongClick,
            Callback0 onClose, int changedFlags) {
        this.state = state;
        this.replacing = replacing;
        this.onQueryChange = onQueryChange;
        this.onImport = onImport;
        this.onSongClick = onSongClick;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The composer comes in as Object and is cast to ActionState, the type MusicPanel takes in
        // that position.
        MediaUtils2.MusicPanel(state, replacing, onQueryChange, onImport, onSongClick, onClose, (ActionState) composer, changedFlags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
