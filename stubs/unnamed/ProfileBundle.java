package unnamed;

import java.util.List;

/** Stand-in for CameraX's ImmutableEncoderProfilesProxy: the default duration, file format and the audio and video profiles. */
public final class ProfileBundle implements ProfileSet {
    public final int defaultDurationSeconds;
    public final int recommendedFileFormat;
    public final List audioProfiles;
    public final List videoProfiles;

    private ProfileBundle(int defaultDurationSeconds, int recommendedFileFormat, List audioProfiles, List videoProfiles) {
        this.defaultDurationSeconds = defaultDurationSeconds;
        this.recommendedFileFormat = recommendedFileFormat;
        this.audioProfiles = audioProfiles;
        this.videoProfiles = videoProfiles;
    }

    /**
     * Keeps the lists as given, with no null check and no value equality, unlike CameraX's
     * AutoValue class.
     */
    public static ProfileBundle create(int defaultDurationSeconds, int recommendedFileFormat, List audioProfiles, List videoProfiles) {
        return new ProfileBundle(defaultDurationSeconds, recommendedFileFormat, audioProfiles, videoProfiles);
    }
}
