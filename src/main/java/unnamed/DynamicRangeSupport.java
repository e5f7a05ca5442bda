/*
 * Reports dynamic-range support limited to SDR: no default profiles object, a one-entry SDR set,
 * and a per-range lookup that checks the request is SDR before returning that same set.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

public final class DynamicRangeSupport implements DynamicRangeProfilesSource {
   public static final TaskBridge wrapper = new TaskBridge(new DynamicRangeSupport(), (byte) 3);
   public static final Set supportedProfiles = Strings.setOf(VideoDynamicRange.SDR);

   @Override
   public final DynamicRangeProfiles getDefaultProfile() {
      return null;
   }

   @Override
   public final Set getSupportedProfiles() {
      return supportedProfiles;
   }

   @Override
   public final Set getProfilesFor(final VideoDynamicRange dynamicRange) {
      // The equality result goes to Coroutines.checkArgument with a message naming the requested
      // range; a null range compares unequal to SDR.
      Coroutines.checkArgument("DynamicRange is not supported: " + dynamicRange, VideoDynamicRange.SDR.equals(dynamicRange));
      return supportedProfiles;
   }
}
