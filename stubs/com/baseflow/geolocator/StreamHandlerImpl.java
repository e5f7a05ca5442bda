package com.baseflow.geolocator;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import unnamed.EditorStateMachine;
import unnamed.LocationMaps;
import unnamed.Messages;
import unnamed.StreamChannel;

/**
 * Stand-in for the geolocator plugin's position stream (flutter.baseflow.com/geolocator_updates_android):
 * while Dart listens, each GPS fix goes to Dart as a position map; without permission the stream
 * gets the plugin's PERMISSION_DENIED error.
 */
public final class StreamHandlerImpl extends EditorStateMachine implements StreamChannel.StreamHandler {
    public static final String CHANNEL = "flutter.baseflow.com/geolocator_updates_android";
    public final Activity activity;
    public LocationListener listener;

    public StreamHandlerImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onListen(Object arguments, StreamChannel.EventSink events) {
        if (activity.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            events.error(Messages.codeOf(5), Messages.descriptionOf(5), null);
            return;
        }
        listener = location -> events.success(LocationMaps.toMap(location));
        manager().requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, Looper.getMainLooper());
    }

    @Override
    public void onCancel(Object arguments) {
        if (listener != null) {
            manager().removeUpdates(listener);
            listener = null;
        }
    }

    private LocationManager manager() {
        return (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }
}
