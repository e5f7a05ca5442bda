package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The music panel's song list (kind 29): one item per song of the search results, keyed by the song's id, each a
 * MusicInfoItem that is enabled while the panel is not busy. A click, unless the panel is busy, marks it busy while
 * onSongClick runs with the song, and clears the mark afterwards.
 */
public final class SongListContent implements Callback1 {
    public final SearchState state;
    public final Callback1 onSongClick;
    public final ValueHolder busy;
    public final byte kind;

    public SongListContent(SearchState state, Callback1 onSongClick, ValueHolder busy, byte kind) {
        this.state = state;
        this.onSongClick = onSongClick;
        this.busy = busy;
        this.kind = kind;
    }

    @Override
    public Object handle(Object scope) {
        LazyItems items = (LazyItems) scope;
        for (Object each : state.items) {
            final fb6 song = (fb6) each;
            items.item(song.id, new ComposableContent() {
                @Override
                public Object invoke(Object composer, Object changed) {
                    boolean enabled = !(Boolean) busy.getValue();
                    MediaUtils2.MusicInfoItem(song, enabled, new SongClick(song), (ActionState) composer, 0);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
        return kotlin.Unit.INSTANCE;
    }

    /** A click on one song of the list. */
    private final class SongClick implements Callback0 {
        private final fb6 song;

        SongClick(fb6 song) {
            this.song = song;
        }

        @Override
        public Object invoke() {
            if ((Boolean) busy.getValue()) {
                return kotlin.Unit.INSTANCE;
            }
            busy.setValue(Boolean.TRUE);
            try {
                onSongClick.invoke(song);
            } finally {
                busy.setValue(Boolean.FALSE);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
