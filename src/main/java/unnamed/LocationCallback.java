/*
 * Callback interface whose one method receives a Location.
 */
package unnamed;

import android.location.Location;

public interface LocationCallback {

    void onLocation(Location location);
}
