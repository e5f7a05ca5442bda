package com.baseflow.geolocator;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import unnamed.ChannelCallHandler;
import unnamed.GeolocatorServiceConnection;
import unnamed.LocationCallbackAdapter;
import unnamed.LocationOwner;
import unnamed.MethodCall;
import unnamed.MethodResult;
import unnamed.StateChecks;

/**
 * Stand-in for the geolocator plugin's method channel half (flutter.baseflow.com/geolocator_android):
 * binds its location service through the app's connection and answers permission, service and
 * position calls from Android's LocationManager, replying through the app's location callback.
 * A permission request is answered when the activity hands on its result (request code 109).
 */
public final class MethodCallHandlerImpl extends LocationOwner implements ChannelCallHandler {
    public static final String CHANNEL = "flutter.baseflow.com/geolocator_android";
    public static final int PERMISSION_REQUEST = 109;
    /** The requestPermission call waiting for the user's answer. */
    public LocationCallbackAdapter pendingPermission;

    public MethodCallHandlerImpl(Activity activity) {
        engine = activity;
        editorStateMachine = new StreamHandlerImpl(activity);
        activity.bindService(new Intent(activity, GeolocatorLocationService.class), new GeolocatorServiceConnection(this), Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        switch (call.method) {
            case "checkPermission":
                // The plugin's LocationPermission: denied 0, whileInUse 2.
                result.success(permitted() ? 2 : 0);
                return;
            case "requestPermission":
                if (pendingPermission != null) {
                    new LocationCallbackAdapter(result, (byte) 0).onError(6);
                    return;
                }
                pendingPermission = new LocationCallbackAdapter(result, (byte) 0);
                engine.requestPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST);
                return;
            case "isLocationServiceEnabled":
                result.success(StateChecks.isSatisfied(engine));
                return;
            case "getLastKnownPosition":
            case "getCurrentPosition":
                position(call.method.equals("getCurrentPosition"), new LocationCallbackAdapter(result, (byte) 4));
                return;
            default:
                result.notImplemented();
        }
    }

    /** The answer to requestPermission: whileInUse (2) when either location permission was granted, else denied (0). */
    public void onPermissionsResult(int[] grantResults) {
        LocationCallbackAdapter callback = pendingPermission;
        pendingPermission = null;
        if (callback != null) {
            boolean granted = false;
            for (int grant : grantResults) {
                granted |= grant == PackageManager.PERMISSION_GRANTED;
            }
            callback.replySuccess(granted ? 2 : 0);
        }
    }

    private boolean permitted() {
        return engine.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || engine.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** GPS where it is on and the precise location is allowed; else the network, which the approximate location is enough for. */
    static String provider(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }

    /** Error 5 without permission, 3 with location services off; else the last known or next fix of the provider. */
    private void position(boolean current, LocationCallbackAdapter callback) {
        if (!permitted()) {
            callback.onError(5);
            return;
        }
        LocationManager manager = (LocationManager) engine.getSystemService(Context.LOCATION_SERVICE);
        String provider = provider(engine);
        if (!current) {
            callback.onLocation(manager.getLastKnownLocation(provider));
            return;
        }
        if (!StateChecks.isSatisfied(engine)) {
            callback.onError(3);
            return;
        }
        manager.requestLocationUpdates(provider, 0L, 0f, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                manager.removeUpdates(this);
                callback.onLocation(location);
            }
        }, Looper.getMainLooper());
    }
}
