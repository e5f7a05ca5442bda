package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.Ringtone;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

/**
 * Rings for the call alert service: the ringtone, the vibration and the audio focus held while
 * ringing. The service starts each of them itself; stop() ends them all.
 */
public final class CallRinger {
    public final Context context;
    public final Vibrator vibrator;
    public final AudioManager audioManager;
    public final NotificationManager notificationManager;
    public final AudioAttributes audioAttributes = new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Replays the ringtone where the platform cannot loop it (below API 28). */
    public final Runnable replayRunnable = new TaskRunner(this, (byte) 3);
    public AudioFocusRequest focusRequest;
    public Ringtone ringtone;

    public CallRinger(Context context) {
        this.context = context;
        this.vibrator = context.getSystemService(Vibrator.class);
        this.audioManager = context.getSystemService(AudioManager.class);
        this.notificationManager = context.getSystemService(NotificationManager.class);
    }

    /** Stops the ringtone and gives up the audio focus; the vibration goes on. */
    public final void stopSound() {
        handler.removeCallbacks(replayRunnable);
        Ringtone current = ringtone;
        ringtone = null;
        if (current != null) {
            try {
                current.stop();
            } catch (RuntimeException e) {
                // A ringtone whose player is already gone has nothing left to stop.
            }
        }
        AudioFocusRequest request = focusRequest;
        focusRequest = null;
        if (request != null && Build.VERSION.SDK_INT >= 26) {
            audioManager.abandonAudioFocusRequest(request);
        }
    }

    public final void stop() {
        stopSound();
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
