package unnamed;

import android.location.Location;

/** Receives each position that the location client reads (the geolocator's position-changed callback). */
public interface PositionListener {
    void onLocation(Location location);
}
