package unnamed;

import android.content.Context;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

/** Stand-in for Play services' availability check as the renamed code reaches it: INSTANCE (SHARED read to load the class) checks the installed version. */
public final class ServicesAvailability {
    public static final ServicesAvailability INSTANCE = new ServicesAvailability();
    public static final Object SHARED = INSTANCE;

    private ServicesAvailability() {
    }

    /** 0 when Play services of at least minVersion are there, else the Play services error code. */
    public int checkAvailability(Context context, int minVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minVersion);
    }
}
