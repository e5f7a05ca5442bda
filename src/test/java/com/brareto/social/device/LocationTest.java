package com.brareto.social.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.baseflow.geolocator.GeolocatorLocationService;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

import com.brareto.social.MasterActivity;

import unnamed.DartMessenger;
import unnamed.LocationBinder;

/** The geolocator channel: its bound location service, permission and service state, and the current position. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    static final String CHANNEL = "flutter.baseflow.com/geolocator_android";
    static final String UPDATES = "flutter.baseflow.com/geolocator_updates_android";

    MasterActivity app;

    /** The last event the position stream sent to Dart, as its envelope. */
    Map<?, ?> lastEvent() {
        Object[] sent = app.messenger.sentToDart.get(app.messenger.sentToDart.size() - 1);
        assertEquals(UPDATES, sent[0]);
        return (Map<?, ?>) sent[1];
    }

    Object call(String method) {
        DartMessenger.PendingReply reply = app.messenger.invokeMethod(CHANNEL, method, null);
        Map<?, ?> envelope = (Map<?, ?>) reply.value;
        return envelope.containsKey("error") ? envelope.get("error") : envelope.get("success");
    }

    @Test
    public void permissionServiceCurrentPositionAndStream() {
        Application context = RuntimeEnvironment.getApplication();
        GeolocatorLocationService service = Robolectric.buildService(GeolocatorLocationService.class).create().get();
        ComponentName name = new ComponentName(context, GeolocatorLocationService.class);
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(name), name, new LocationBinder(service));
        app = Robolectric.buildActivity(MasterActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(1, service.c);
        assertSame(app, service.f);

        assertEquals(0, call("checkPermission"));
        assertEquals("PERMISSION_DENIED", call("getCurrentPosition"));
        app.messenger.invokeMethod(UPDATES, "listen", null);
        assertEquals("PERMISSION_DENIED", lastEvent().get("error"));

        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals(2, call("checkPermission"));
        ShadowLocationManager manager = shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        manager.setLocationEnabled(false);
        assertEquals(false, call("isLocationServiceEnabled"));
        assertEquals("LOCATION_SERVICES_DISABLED", call("getCurrentPosition"));

        manager.setLocationEnabled(true);
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertEquals(true, call("isLocationServiceEnabled"));
        DartMessenger.PendingReply reply = app.messenger.invokeMethod(CHANNEL, "getCurrentPosition", null);
        assertFalse(reply.done);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.5);
        fix.setLongitude(13.4);
        fix.setTime(1000L);
        manager.simulateLocation(fix);
        ShadowLooper.idleMainLooper();
        Map<?, ?> position = (Map<?, ?>) ((Map<?, ?>) reply.value).get("success");
        assertEquals(52.5, position.get("latitude"));
        assertEquals(13.4, position.get("longitude"));

        app.messenger.invokeMethod(UPDATES, "listen", null);
        fix.setLatitude(48.1);
        manager.simulateLocation(fix);
        ShadowLooper.idleMainLooper();
        assertEquals(48.1, ((Map<?, ?>) lastEvent().get("success")).get("latitude"));
    }
}
