package unnamed;

/** Sets the fade-out length of the target, in milliseconds. */
public final class ProgressIntent3 implements VideoAudioEditIntent {
    public final EditTarget target;
    public final long fadeMs;

    public ProgressIntent3(EditTarget target, long fadeMs) {
        this.target = target;
        this.fadeMs = fadeMs;
    }
}
