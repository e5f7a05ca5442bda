package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Holds the message-alert sound and vibration switches that the call_alerts channel sets, kept in the device's call-alert preferences. */
public final class CallAlertNotifier {
    private static final String PREFS = "call_alert_device";
    public final Context context;
    public boolean sound;
    public boolean vibration;

    public CallAlertNotifier(Context context) {
        this.context = context;
        refresh();
    }

    /** Stores the switches from a "messageAlert" call. */
    public final void setAlertPreferences(boolean sound, boolean vibration) {
        this.sound = sound;
        this.vibration = vibration;
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean("message_sound", sound)
                .putBoolean("message_vibration", vibration)
                .apply();
    }

    /** Reloads the switches from the preferences; both are on until the first "messageAlert" call. */
    public final void refresh() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.sound = prefs.getBoolean("message_sound", true);
        this.vibration = prefs.getBoolean("message_vibration", true);
    }
}
