package unnamed;

import android.content.Context;

/** Stand-in for the geolocator plugin's location client callback: its context (settings) and its owner, which holds the error callback. */
public final class LocationCallbackHolder {
    public final Context settings;
    public final Owner owner;

    public LocationCallbackHolder(Context settings, Owner owner) {
        this.settings = settings;
        this.owner = owner;
    }

    /** The location client: where errors go. */
    public static final class Owner {
        public LocationErrorCallback errorReporter;
    }
}
