package unnamed;

/** Sets the volume of the target, as a fraction from 0 to 1. */
public final class ProgressIntent implements VideoAudioEditIntent {
    public final EditTarget target;
    public final float fraction;

    public ProgressIntent(EditTarget target, float fraction) {
        this.target = target;
        this.fraction = fraction;
    }
}
