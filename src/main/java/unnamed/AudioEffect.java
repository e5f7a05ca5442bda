package unnamed;

/** An effect on a custom audio track: a gain in decibels; 0 dB leaves the audio as it is. */
public final class AudioEffect {
    public final float gainDb;

    public AudioEffect(float gainDb) {
        this.gainDb = gainDb;
    }

    public boolean isNoOp() {
        return gainDb == 0.0f;
    }
}
