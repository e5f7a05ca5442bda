package unnamed;

/** Stand-in for the geolocator plugin's ErrorCallback: told an error code (3: location services off). */
public interface LocationErrorCallback {
    void onError(int code);
}
