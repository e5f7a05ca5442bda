package unnamed;

/** Receives a location error (the geolocator's error callback), numbered as Messages.codeOf reads it. */
public interface PositionCallback {
    void onError(int errorCode);
}
