package unnamed;

/** The first volume source a VolumeMapper reads. */
public final class VolumeSourceA {
    public final VolumeState state = new VolumeState();
}
