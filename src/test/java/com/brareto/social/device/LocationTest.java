/*
 * Drives the geolocator method and event channels end to end through MasterActivity's messenger,
 * with Robolectric's shadow location manager supplying permission grants, provider switches and
 * simulated locations. start() launches the activity with real service binding turned on, so the
 * plugin reaches a running location service. call() and lastEvent() then read the reply or event
 * envelopes the messenger recorded. Each test moves through its states in a fixed order, because
 * later steps depend on the permissions and provider settings that earlier steps left behind.
 */
package com.brareto.social.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.baseflow.geolocator.GeolocatorLocationService;
import com.google.android.gms.location.LocationAvailability;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

import com.brareto.social.MasterActivity;

import unnamed.DartMessenger;
import unnamed.LocationStatusSource;
import unnamed.TaggedHolder;

/** The geolocator channels: the bound location service, permission request and state, service state and its stream, positions. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    /**
     * This is the method channel for one-off calls; the two names below are the event channels for
     * positions and for service status.
     */
    static final String CHANNEL = "flutter.baseflow.com/geolocator_android";
    static final String UPDATES = "flutter.baseflow.com/geolocator_updates_android";
    static final String SERVICE_UPDATES = "flutter.baseflow.com/geolocator_service_updates_android";

    MasterActivity app;
    GeolocatorLocationService service;

    /** The last event the position stream sent to Dart, as its envelope. */
    Map<?, ?> lastEvent() {
        return lastEvent(UPDATES);
    }

    /**
     * Reads the newest message recorded as sent to Dart and fails if it went out on another
     * channel; with nothing sent yet, get(-1) throws.
     */
    Map<?, ?> lastEvent(String channel) {
        Object[] sent = app.messenger.sentToDart.get(app.messenger.sentToDart.size() - 1);
        assertEquals(channel, sent[0]);
        // The second slot holds the envelope map, which carries either a success key or an error
        // key.
        return (Map<?, ?>) sent[1];
    }

    /** Starts the app from the launcher; Robolectric binds the location service that the manifest declares, as Android does. */
    void start() {
        // The property has to be set before the activity is built, because binding happens during
        // setup; the @After method clears it again.
        System.setProperty("robolectric.bindRealServices", "true");
        app = Robolectric.buildActivity(MasterActivity.class).setup().get();
        // Idling delivers the posted service connection before the next line reads the plugin's
        // service.
        ShadowLooper.idleMainLooper();
        service = app.geolocator.service;
    }

    @After
    public void stopBindingRealServices() {
        // System properties outlive the test, so this runs after each test, even one that fails.
        System.clearProperty("robolectric.bindRealServices");
    }

    Object call(String method) {
        DartMessenger.PendingReply reply = app.messenger.invokeMethod(CHANNEL, method, null);
        Map<?, ?> envelope = (Map<?, ?>) reply.value;
        // An error envelope yields its error code and any other envelope its success value; a
        // reply still pending has a null value, and containsKey would then throw a
        // NullPointerException.
        return envelope.containsKey("error") ? envelope.get("error") : envelope.get("success");
    }

    @Test
    public void permissionServiceCurrentPositionAndStream() {
        Application context = RuntimeEnvironment.getApplication();
        start();
        assertEquals(1, service.c);
        assertSame(app, service.f);

        // Before any grant, checkPermission answers 0, and both the one-off position request and
        // the stream fail with PERMISSION_DENIED.
        assertEquals(0, call("checkPermission"));
        assertEquals("PERMISSION_DENIED", call("getCurrentPosition"));
        app.messenger.invokeMethod(UPDATES, "listen", null);
        assertEquals("PERMISSION_DENIED", lastEvent().get("error"));

        // The first request stays pending until the permission result arrives; a second request in
        // the meantime is answered at once with PERMISSION_REQUEST_IN_PROGRESS.
        DartMessenger.PendingReply request = app.messenger.invokeMethod(CHANNEL, "requestPermission", null);
        assertEquals("PERMISSION_REQUEST_IN_PROGRESS", call("requestPermission"));
        // The user allows the approximate location only.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The result reuses the exact array the activity asked for, so each result entry lines up
        // with its permission: the first is denied, the second granted.
        String[] asked = shadowOf(app).getLastRequestedPermission().requestedPermissions;
        app.onRequestPermissionsResult(109, asked, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        // The pending first request now completes, and a later checkPermission reports the same
        // code, 2.
        assertEquals(2, ((Map<?, ?>) request.value).get("success"));
        assertEquals(2, call("checkPermission"));
        ShadowLocationManager manager = shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        // With location switched off, the enabled check answers false and a position request fails
        // with LOCATION_SERVICES_DISABLED.
        manager.setLocationEnabled(false);
        assertEquals(false, call("isLocationServiceEnabled"));
        assertEquals("LOCATION_SERVICES_DISABLED", call("getCurrentPosition"));

        // With GPS off the network's fix answers.
        manager.setLocationEnabled(true);
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // One enabled provider is enough for location to count as enabled.
        assertEquals(true, call("isLocationServiceEnabled"));
        DartMessenger.PendingReply reply = app.messenger.invokeMethod(CHANNEL, "getCurrentPosition", null);
        // The reply stays open until a location is delivered, so done is still false here.
        assertFalse(reply.done);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(52.5);
        fix.setLongitude(13.4);
        fix.setTime(1000L);
        manager.simulateLocation(fix);
        // Idling delivers the simulated location to the waiting request, which completes the reply
        // with a position map.
        ShadowLooper.idleMainLooper();
        Map<?, ?> position = (Map<?, ?>) ((Map<?, ?>) reply.value).get("success");
        assertEquals(52.5, position.get("latitude"));
        assertEquals(13.4, position.get("longitude"));

        // The approximate location is enough for the stream of positions, from the network while GPS needs the precise one.
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Listening again, now that a permission is granted, starts a fresh stream after the
        // earlier denied attempt.
        app.messenger.invokeMethod(UPDATES, "listen", null);
        fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(48.1);
        manager.simulateLocation(fix);
        ShadowLooper.idleMainLooper();
        // Only the latitude is set on this location, and the stream's latest event carries it as
        // 48.1.
        assertEquals(48.1, ((Map<?, ?>) lastEvent().get("success")).get("latitude"));
    }

    @Test
    public void serviceStatusStreamNmeaAltitudeAndLostAvailability() {
        Application context = RuntimeEnvironment.getApplication();
        start();
        // The precise permission is granted up front, so any failure below can only come from
        // service or provider state.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager manager = shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        // Listening to the status stream first means each later switch produces an event.
        app.messenger.invokeMethod(SERVICE_UPDATES, "listen", null);
        manager.setLocationEnabled(false);
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ShadowLooper.idleMainLooper();
        // With both location and GPS off, the status event is 0; turning both back on sends 1.
        assertEquals(0, lastEvent(SERVICE_UPDATES).get("success"));
        manager.setLocationEnabled(true);
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ShadowLooper.idleMainLooper();
        assertEquals(1, lastEvent(SERVICE_UPDATES).get("success"));

        // A GGA sentence heard before the fix gives its altitude above mean sea level.
        app.messenger.invokeMethod(UPDATES, "listen", null);
        // The altitude in the GGA sentence, 545.4, must win over the 600.0 set on the location
        // below, and the GSA sentence that follows must leave it unchanged.
        manager.simulateNmeaMessage("$GPGGA,123519,4807.038,N,01131.000,E,1,08,0.9,545.4,M,46.9,M,,*47\r\n", 0L);
        manager.simulateNmeaMessage("$GPGSA,A,3,04,05,,09,12,,,24,,,,,2.5,1.3,2.1*39", 0L);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.1);
        fix.setAltitude(600.0);
        manager.simulateLocation(fix);
        ShadowLooper.idleMainLooper();
        // The reported altitude is the NMEA value, not the one on the Location object.
        assertEquals(545.4, ((Map<?, ?>) lastEvent().get("success")).get("altitude"));

        // Play services tells the location client that location went unavailable with the services off.
        manager.setLocationEnabled(false);
        new TaggedHolder(new LocationStatusSource(), LocationAvailability.zzb).onLocationAvailability(service.e);
        // Location is off when availability is lost, so the stream ends on a
        // LOCATION_SERVICES_DISABLED error.
        assertEquals("LOCATION_SERVICES_DISABLED", lastEvent().get("error"));

        // The service going away drops the client it held.
        ServiceConnection connection = shadowOf(context).getBoundServiceConnections().get(0);
        // This calls onServiceDisconnected on the first bound connection, as the system does,
        // after which service.e reads null.
        connection.onServiceDisconnected(new ComponentName(context, GeolocatorLocationService.class));
        assertNull(service.e);
    }
}
