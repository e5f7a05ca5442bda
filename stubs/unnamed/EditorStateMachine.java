package unnamed;

import com.baseflow.geolocator.GeolocatorLocationService;

/**
 * Stand-in for a renamed library class that merges several: the geolocator plugin's position
 * stream handler (the location service it streams from). Callers add the members they use.
 */
public class EditorStateMachine {
    public GeolocatorLocationService service;
}
