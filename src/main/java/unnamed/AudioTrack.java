package unnamed;

import java.util.List;

/** One custom audio track: its clips (VideoClip), volume, time range, fade, effects (AudioEffect) and volume envelope. */
public final class AudioTrack {
    public final List clips;
    public final Float volume;
    public final Object timeRange;
    public final Object fade;
    public final List effects;
    public final Object envelope;

    public AudioTrack(List clips, Float volume, Object timeRange, Object fade, List effects, Object envelope) {
        this.clips = clips;
        this.volume = volume;
        this.timeRange = timeRange;
        this.fade = fade;
        this.effects = effects;
        this.envelope = envelope;
    }
}
