/*
 * Builds a Size2 value from a camera2 session configuration.
 */
package unnamed;

import android.hardware.camera2.params.SessionConfiguration;

public interface SessionConfigFactory {
   Size2 create(SessionConfiguration configuration);
}
