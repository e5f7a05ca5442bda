package unnamed;

/**
 * The audio toolbar's actions on the selected sound, by kind: 9 turns the selected clip's original
 * sound on or off (a FadeIntent to the audio edit handler); 10 asks to delete the selected track
 * (its id goes to the pending-delete holder, which opens the confirmation).
 */
public final class ii4 implements Action {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ii4(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9: {
                OriginalAudio sound = (OriginalAudio) second;
                ((ActionHandler) first).handle(new FadeIntent(sound.clipId, !sound.soundOn));
                break;
            }
            case 10:
                ((MutableStateHolder) second).setValue(((VideoAudioTrack) first).trackId);
                break;
            default:
                throw new UnsupportedOperationException("ii4 kind " + kind + " is not written yet");
        }
        return kotlin.Unit.INSTANCE;
    }
}
