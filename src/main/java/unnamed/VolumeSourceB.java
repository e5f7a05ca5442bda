package unnamed;

/** The second volume source a VolumeMapper reads; without a volume it falls back to VolumeConfig's default. */
public final class VolumeSourceB {
    public final VolumeState state = new VolumeState();
}
