package unnamed;

/**
 * Receives a location error (the geolocator's error callback); the code is the error's ordinal plus one,
 * as Messages.codeOf and Messages.descriptionOf read it.
 */
public interface PositionCallback {
    void onError(int errorCode);
}
