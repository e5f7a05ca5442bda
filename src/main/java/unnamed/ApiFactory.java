/*
 * Static helpers that each construct one platform object: a notification builder tied to a fixed
 * channel id, an incoming-call notification channel, a camera output configuration, an audio-focus
 * request builder and a locale language range.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.AudioFocusRequest;
import android.util.Size;

import java.util.Locale;

public abstract class ApiFactory {
    public static Notification.Builder createNotificationBuilder(Context context) {
        // The channel id must match a channel registered with the system, or notifications built
        // from this builder are not shown on Android 8 and later.
        return new Notification.Builder(context, "vivo_push_channel");
    }

    public static NotificationChannel createIncomingCallChannel() {
        // Importance 4 is the platform's high level, which lets these notifications make sound and
        // appear as heads-up.
        return new NotificationChannel("incoming_calls", "\u8bed\u97f3\u4e0e\u89c6\u9891\u6765\u7535", 4);
    }

    public static void noOp() {
    }

    public static OutputConfiguration createOutputConfiguration(Size size, Class outputClass) {
        // The size-and-class constructor configures a camera output before any Surface exists.
        return new OutputConfiguration(size, outputClass);
    }

    public static void doNothing() {
    }

    public static void skip() {
    }

    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static Locale.LanguageRange createLanguageRange(String range) {
        return new Locale.LanguageRange(range);
    }
}
