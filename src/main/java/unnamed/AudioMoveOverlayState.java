package unnamed;

/** What the timeline overlay shows while an audio clip is moved: the moved track and the snap it has reached (each null when none). */
public final class AudioMoveOverlayState {
    public final MutableStateHolder clip;
    public final MutableStateHolder hint;

    public AudioMoveOverlayState(MutableStateHolder clip, MutableStateHolder hint) {
        this.clip = clip;
        this.hint = hint;
    }
}
