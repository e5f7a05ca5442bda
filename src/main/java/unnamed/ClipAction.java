package unnamed;

/**
 * The audio position row's button actions, by kind: 2 moves the track's start on the timeline
 * 100 ms earlier (not below 0), 3 moves it 100 ms later, 4 sets it to the playback cursor; the new
 * start in ms goes to the handler (which keeps it inside the document).
 */
public final class ClipAction implements Action {
    public final byte kind;
    public final ActionHandler handler;
    public final VideoAudioTrack clip;
    public final long cursorMs;

    public ClipAction(ActionHandler handler, VideoAudioTrack clip, byte kind) {
        this.kind = kind;
        this.handler = handler;
        this.clip = clip;
        this.cursorMs = 0L;
    }

    public ClipAction(ActionHandler handler, VideoAudioTrack clip, long cursorMs) {
        this.kind = 4;
        this.handler = handler;
        this.clip = clip;
        this.cursorMs = cursorMs;
    }

    @Override
    public Object invoke() {
        long start = clip.timelineStartMs;
        long target;
        switch (kind) {
            case 2:
                target = Math.max(0L, start - 100L);
                break;
            case 3:
                target = start + 100L;
                break;
            default:
                target = cursorMs;
                break;
        }
        handler.handle(target);
        return kotlin.Unit.INSTANCE;
    }
}
