package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The notification-channel calls (API 26 and up) that the app's channel setup goes through. */
public final class NotificationChannelApi {
    public static final String INCOMING_CALLS = "incoming_calls";

    private NotificationChannelApi() {
    }

    /**
     * Called before each channel is built. Channels need nothing set up beforehand on the
     * platform, so it does no work; it only marks the API 26 section.
     */
    public static void prepare() {
    }

    /** The channel that incoming-call notifications post to, at high importance. */
    public static NotificationChannel newIncomingCallChannel() {
        return new NotificationChannel(INCOMING_CALLS, "来电", NotificationManager.IMPORTANCE_HIGH);
    }
}
