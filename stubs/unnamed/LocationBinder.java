package unnamed;

import android.os.Binder;

import com.baseflow.geolocator.GeolocatorLocationService;

/** Stand-in for the geolocator plugin's local binder: hands the bound location service to the connecting side. */
public class LocationBinder extends Binder {
    public final GeolocatorLocationService service;

    public LocationBinder(GeolocatorLocationService service) {
        this.service = service;
    }
}
