package unnamed;

/** Turns a clip's original audio on or off. */
public final class FadeIntent implements VideoAudioEditIntent {
    public final String clipId;
    public final boolean enabled;

    public FadeIntent(String clipId, boolean enabled) {
        this.clipId = clipId;
        this.enabled = enabled;
    }
}
