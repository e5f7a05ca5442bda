package unnamed;

/** A tap on a clip in the clip list (kind 4): hands the clip's id to the listener, which selects that clip. */
public final class ClipTapAction implements Action {
    public final ActionHandler listener;
    public final ClipListEntry clip;
    public final byte kind;

    public ClipTapAction(ActionHandler listener, ClipListEntry clip, byte kind) {
        this.listener = listener;
        this.clip = clip;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        listener.invoke(clip.id);
        return kotlin.Unit.INSTANCE;
    }
}
