package unnamed;

import kotlin.Unit;

/**
 * A callback whose behaviour is picked by kind, each kind reading receiver as its own type. Kind 9:
 * the video editor's scrub seek (receiver the view model). Kind 19: a tap handler that runs the
 * latest onTap action held by receiver (an UpdatedState).
 */
public final class StateCallback implements ActionHandler {
    public final Object receiver;
    public final byte kind;

    public StateCallback(Object receiver, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object handle(Object arg) {
        if (kind == 9) {
            // The video editor's scrub seeks (the playback coordinator's): the preview player
            // seeks to the position given.
            ((VideoEditorViewModel) receiver).mediaSource.seekTo(((Number) arg).longValue(), PreviewOperation.EDIT);
            return Unit.INSTANCE;
        }
        // Kind 19: a tap handler.
        ((Action) ((UpdatedState) receiver).getValue()).invoke();
        return Unit.INSTANCE;
    }
}
