/*
 * Static helpers that each build one Android media object directly from their arguments: a camera
 * output configuration for a format and size, a session configuration over a list of outputs, and
 * an empty media-item info builder.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.media.metrics.MediaItemInfo;
import android.util.Size;

import java.util.List;

public abstract class MediaFactories {
   public static OutputConfiguration newOutputConfiguration(final int format, final Size surfaceSize) {
      return new OutputConfiguration(format, surfaceSize);
   }

   public static SessionConfiguration newSessionConfiguration(final int sessionType, final List outputConfigurations) {
      return new SessionConfiguration(sessionType, outputConfigurations);
   }

   public static MediaItemInfo.Builder newMediaItemInfoBuilder() {
      return new MediaItemInfo.Builder();
   }
}
