package unnamed;

import android.app.Activity;

import com.baseflow.geolocator.GeolocatorLocationService;

/**
 * Stand-in for the geolocator plugin object that binds the location service: the bound service,
 * the activity it hands the service (engine) and its stream handler (editorStateMachine), if any.
 */
public class LocationOwner {
    public GeolocatorLocationService service;
    public Activity engine;
    public EditorStateMachine editorStateMachine;
}
