package unnamed;

/**
 * The semantics of one clip in the clip list: described by its one-based number, selected when it
 * is the selected clip, and marked as playing when the playhead lies in it.
 */
public final class ClipPointerHandler implements ActionHandler {
    public final int index;
    public final boolean selected;
    public final boolean playing;

    public ClipPointerHandler(int index, boolean selected, boolean playing) {
        this.index = index;
        this.selected = selected;
        this.playing = playing;
    }

    @Override
    public Object invoke(Object scope) {
        SemanticsScope semantics = (SemanticsScope) scope;
        SemanticsSetters.setDescription(semantics, playing ? "片段 " + (index + 1) + "，播放中" : "片段 " + (index + 1));
        semantics.put(SemanticsKeys.SELECTED, selected);
        return kotlin.Unit.INSTANCE;
    }
}
