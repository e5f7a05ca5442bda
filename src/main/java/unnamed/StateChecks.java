package unnamed;

/** Shared state failure: throws IllegalStateException with the message (a failed check). */
public final class StateChecks {
    private StateChecks() {
    }

    /** Throws IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Whether location services are on (the geolocator's check after a location-availability change). */
    public static boolean isSatisfied(android.content.Context context) {
        android.location.LocationManager manager =
                (android.location.LocationManager) context.getSystemService(android.content.Context.LOCATION_SERVICE);
        return manager != null && manager.isLocationEnabled();
    }
}
