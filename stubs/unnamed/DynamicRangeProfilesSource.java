package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

/** Stand-in for CameraX's DynamicRangeProfilesCompat implementation: the dynamic ranges a camera supports. */
public interface DynamicRangeProfilesSource {
    /** The platform profiles object, or null where there is none (before API 33). */
    DynamicRangeProfiles getDefaultProfile();

    /** Every supported dynamic range. */
    Set getSupportedProfiles();

    /** The ranges that can be combined with the given one in a session. */
    Set getProfilesFor(VideoDynamicRange dynamicRange);
}
