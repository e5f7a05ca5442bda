package unnamed;

/**
 * The audio toolbar's actions on the selected track, by kind: 0 turns its looping on or off (a
 * SplitIntent to the audio edit handler); 1 asks to replace it (the track goes to the replace
 * handler).
 */
public final class ab6 implements Action {
    public final ActionHandler handler;
    public final VideoAudioTrack track;
    public final byte kind;

    public ab6(ActionHandler handler, VideoAudioTrack track, byte kind) {
        this.handler = handler;
        this.track = track;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                handler.handle(new SplitIntent(track.trackId));
                break;
            case 1:
                handler.handle(track);
                break;
            default:
                throw new UnsupportedOperationException("ab6 kind " + kind + " is not written yet");
        }
        return kotlin.Unit.INSTANCE;
    }
}
