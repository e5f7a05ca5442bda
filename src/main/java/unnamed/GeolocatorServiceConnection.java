/*
 * Links a LocationOwner to a GeolocatorLocationService through an Android service connection. On
 * connect, the binder's service is stored on the owner, given the owner's engine, has a counter
 * updated and logged, and is shared with the owner's editor state machine when one exists. On
 * disconnect, a field on the service is cleared and the owner drops its reference.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.baseflow.geolocator.GeolocatorLocationService;

public final class GeolocatorServiceConnection implements ServiceConnection {
    public final LocationOwner owner;

    public GeolocatorServiceConnection(LocationOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Binders of any other type are ignored, leaving owner.service unchanged.
        if (service instanceof LocationBinder) {
            GeolocatorLocationService geolocatorService = ((LocationBinder) service).service;
            LocationOwner owner = this.owner;
            owner.service = geolocatorService;
            geolocatorService.f = owner.engine;
            geolocatorService.c++;
            Log.d("FlutterGeolocator", "Flutter engine connected. Connected engine count " + geolocatorService.c);
            EditorStateMachine stateMachine = owner.editorStateMachine;
            // The state machine is optional; without one only the owner holds the service.
            if (stateMachine != null) {
                stateMachine.service = geolocatorService;
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        LocationOwner owner = this.owner;
        GeolocatorLocationService geolocatorService = owner.service;
        // With no service stored, a disconnect does nothing, so a repeated call changes nothing.
        if (geolocatorService != null) {
            geolocatorService.e = null;
            owner.service = null;
        }
    }
}
