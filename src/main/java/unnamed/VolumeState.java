package unnamed;

/** The volume a source holds; info stays null until one is set. */
public final class VolumeState {
    public VolumeInfo info;
}
