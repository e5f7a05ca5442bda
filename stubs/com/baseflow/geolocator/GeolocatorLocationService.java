package com.baseflow.geolocator;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.LocationBinder;

/**
 * Stand-in for the Flutter geolocator plugin's foreground location service: c counts the
 * connected Flutter engines, e is its location client and f the activity it serves.
 */
public class GeolocatorLocationService extends Service {
    public int c;
    public Object e;
    public Activity f;

    @Override
    public IBinder onBind(Intent intent) {
        return new LocationBinder(this);
    }
}
