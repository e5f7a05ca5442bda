package com.baseflow.geolocator;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import unnamed.EditorStateMachine;
import unnamed.LocationCallbackHolder;
import unnamed.LocationMaps;
import unnamed.Messages;
import unnamed.NmeaListener;
import unnamed.NmeaSource;
import unnamed.StreamChannel;

/**
 * Stand-in for the geolocator plugin's position stream (flutter.baseflow.com/geolocator_updates_android):
 * while Dart listens, each GPS fix goes to Dart as a position map, its altitude taken from a GGA
 * sentence heard in the last 5 s; the location client (the bound service's e) reports errors to the
 * stream. Without permission the stream gets the plugin's PERMISSION_DENIED error.
 */
public final class StreamHandlerImpl extends EditorStateMachine implements StreamChannel.StreamHandler {
    public static final String CHANNEL = "flutter.baseflow.com/geolocator_updates_android";
    public final Activity activity;
    public final NmeaSource nmea = new NmeaSource();
    public LocationListener listener;
    public NmeaListener nmeaListener;

    public StreamHandlerImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onListen(Object arguments, StreamChannel.EventSink events) {
        if (activity.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && activity.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            events.error(Messages.codeOf(5), Messages.descriptionOf(5), null);
            return;
        }
        if (service != null) {
            LocationCallbackHolder.Owner client = new LocationCallbackHolder.Owner();
            client.errorReporter = code -> events.error(Messages.codeOf(code), Messages.descriptionOf(code), null);
            service.e = new LocationCallbackHolder(activity, client);
        }
        String provider = MethodCallHandlerImpl.provider(activity);
        // NMEA sentences come from GPS alone.
        if (provider.equals(LocationManager.GPS_PROVIDER)) {
            nmeaListener = new NmeaListener(nmea);
            manager().addNmeaListener(nmeaListener, new Handler(Looper.getMainLooper()));
        }
        listener = location -> events.success(withNmeaAltitude(LocationMaps.toMap(location)));
        manager().requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper());
    }

    @Override
    public void onCancel(Object arguments) {
        if (listener != null) {
            manager().removeUpdates(listener);
            if (nmeaListener != null) {
                manager().removeNmeaListener(nmeaListener);
            }
            listener = null;
            nmeaListener = null;
        }
    }

    /** The altitude above mean sea level (a GGA sentence's tenth field) replaces the fix's own. */
    private Map<String, Object> withNmeaAltitude(Map<String, Object> position) {
        String sentence = nmea.lastSentence;
        if (sentence != null && System.currentTimeMillis() - nmea.lastTime.getTimeInMillis() <= 5000L) {
            String[] fields = sentence.trim().split(",");
            if (fields.length > 9 && !fields[9].isEmpty()) {
                position.put("altitude", Double.parseDouble(fields[9]));
            }
        }
        return position;
    }

    private LocationManager manager() {
        return (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }
}
