package unnamed;

/** Sets the fade-in length of the target, in milliseconds. */
public final class ProgressIntent2 implements VideoAudioEditIntent {
    public final EditTarget target;
    public final long fadeMs;

    public ProgressIntent2(EditTarget target, long fadeMs) {
        this.target = target;
        this.fadeMs = fadeMs;
    }
}
