/*
 * Builds a fresh HashMap for each Location. Latitude, longitude, timestamp and is_mocked are
 * always present; the other keys are added only when the location reports having them, and the
 * three accuracy extras appear only on API 26 or later.
 */
package unnamed;

import android.location.Location;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/** Turns a Location into the map that the Dart side reads as a position. */
public final class LocationMaps {
    private LocationMaps() {
    }

    /** The position's fields by their Dart names; the optional ones only when the location has them. */
    public static Map<String, Object> toMap(Location location) {
        // A null location gives null rather than an empty map, so callers must check for it.
        if (location == null) {
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("latitude", location.getLatitude());
        map.put("longitude", location.getLongitude());
        map.put("timestamp", location.getTime());
        // isMock exists only from API 31; older versions fall back to isFromMockProvider.
        map.put("is_mocked", Build.VERSION.SDK_INT >= 31 ? location.isMock() : location.isFromMockProvider());
        if (location.hasAltitude()) {
            map.put("altitude", location.getAltitude());
        }
        // The vertical, bearing and speed accuracy checks exist only from API 26, so on older
        // devices these keys are left out even when the fix carries them.
        if (Build.VERSION.SDK_INT >= 26 && location.hasVerticalAccuracy()) {
            // The float getters are widened to double, so every optional numeric key holds a
            // Double, like altitude.
            map.put("altitude_accuracy", (double) location.getVerticalAccuracyMeters());
        }
        if (location.hasAccuracy()) {
            map.put("accuracy", (double) location.getAccuracy());
        }
        if (location.hasBearing()) {
            map.put("heading", (double) location.getBearing());
        }
        if (Build.VERSION.SDK_INT >= 26 && location.hasBearingAccuracy()) {
            map.put("heading_accuracy", (double) location.getBearingAccuracyDegrees());
        }
        if (location.hasSpeed()) {
            map.put("speed", (double) location.getSpeed());
        }
        if (Build.VERSION.SDK_INT >= 26 && location.hasSpeedAccuracy()) {
            map.put("speed_accuracy", (double) location.getSpeedAccuracyMetersPerSecond());
        }
        return map;
    }
}
