package unnamed;

/** Stand-in for CameraX's EncoderProfilesProvider: the encoder profiles a camera offers for a quality. */
public interface ProfileSource {
    boolean hasProfiles(int quality);

    ProfileSet getProfiles(int quality);
}
