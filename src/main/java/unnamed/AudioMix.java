package unnamed;

import java.util.List;

/** The custom audio of a render: its tracks (AudioTrack), the mix volume, the volume it is levelled to and its offset. */
public final class AudioMix {
    public final List tracks;
    public final Float volume;
    public final Float targetVolume;
    public final Long offset;

    public AudioMix(List tracks, Float volume, Float targetVolume, Long offset) {
        this.tracks = tracks;
        this.volume = volume;
        this.targetVolume = targetVolume;
        this.offset = offset;
    }
}
