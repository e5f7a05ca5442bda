/*
 * Starts a call alert service from the stored pending intent, and posts a call notification
 * instead when the start fails. Outcomes go out through one-shot callbacks. All state is static
 * and shared: startCallAlert checks a copy of pendingIntent and starts the service with a 5-second
 * timeout, and failures reach onServiceStartFailed, which acts only while the attempt's generation
 * still matches. cancel bumps generation, drops every queued handler task, the pending intent and
 * the notification, then fails both callbacks, so any work left from an older attempt does
 * nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.brareto.social.calling.CallAlertService;

public abstract class CallAlertManager {
    /**
     * The same id is used to post the fallback notification and to remove it in cancel.
     */
    private static final int NOTIFICATION_ID = 74001;
    private static final long START_TIMEOUT_MS = 5000;
    public static Context appContext;
    public static CallAlertCallback callback;
    // Bumped on every cancel; attempts carrying an older value are ignored
    public static long generation;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Intent pendingIntent;
    public static ResumeCallback resumeCallback;

    public static void cancel() {
        generation++;
        // A null token removes every callback queued on this handler, including timeouts and
        // delayed tasks from earlier attempts.
        mainHandler.removeCallbacksAndMessages((Object) null);
        pendingIntent = null;
        Context context = appContext;
        if (context != null) {
            NotificationManager systemService = context.getSystemService(NotificationManager.class);
            if (systemService != null) {
                systemService.cancel(NOTIFICATION_ID);
            }
        }
        appContext = null;
        finishWithResult((String) null, false);
        // The field is cleared before onResult runs, so a cancel that re-enters from the callback
        // cannot deliver the result twice.
        ResumeCallback pendingResult2 = resumeCallback;
        if (pendingResult2 != null) {
            resumeCallback = null;
            pendingResult2.onResult(Boolean.FALSE);
        }
    }

    /**
     * Clears the callback before invoking it, so each callback receives at most one result and
     * later calls do nothing.
     */
    public static void finishWithResult(String str, boolean z) {
        CallAlertCallback alertCallback = callback;
        if (alertCallback != null) {
            callback = null;
            alertCallback.onResult(z, str);
        }
    }

    /**
     * Valid only with a non-blank call_id that is not among the ended call ids and an expires_at
     * strictly after now. A missing expires_at reads as 0 and always fails; for example,
     * expires_at = now + 30000 passes and expires_at = now does not.
     */
    public static boolean isValidIntent(Intent intent) {
        CallState companion = CallAlertService.callState;
        String stringExtra = intent.getStringExtra("call_id");
        if (stringExtra == null) {
            stringExtra = "";
        }
        long longExtra = intent.getLongExtra("expires_at", 0);
        long currentTimeMillis = System.currentTimeMillis();
        CallState callStateHolder = CallAlertService.callState;
        callStateHolder.getClass();
        return !StringUtils.isBlank(stringExtra) && !callStateHolder.endedCallIds.contains(stringExtra) && longExtra > currentTimeMillis;
    }

    public static void onServiceStartFailed(Activity activity, long j, String str, boolean z) {
        if (j == generation) {
            Intent intent = pendingIntent;
            if (intent != null) {
                Log.w("CallAlert", "service_start_failed reason=" + str + " fallback=" + z);
                boolean m = ObjectUtils2.areEqual(intent.getStringExtra("phase"), "incoming");
                // Falls back only when z allows it, the phase is incoming, the intent is still
                // valid, allowed is true and call notifications are enabled. Otherwise the reason
                // reaches the callback first, and cancel's own null-reason report then finds no
                // callback left.
                if (!z || !m || !isValidIntent(intent) || !intent.getBooleanExtra("allowed", false) || !AndroidCompatUtils.areCallNotificationsEnabled(activity)) {
                    finishWithResult(str, false);
                    cancel();
                    return;
                }
                Context applicationContext = activity.getApplicationContext();
                NotificationManager systemService = applicationContext.getSystemService(NotificationManager.class);
                // Below API 34 full-screen is assumed to be allowed; from 34 on, the
                // NotificationManager is asked.
                boolean fullScreen = Build.VERSION.SDK_INT < 34 || systemService.canUseFullScreenIntent();
                try {
                    String stringExtra = intent.getStringExtra("call_id");
                    if (stringExtra == null) {
                        stringExtra = "";
                    }
                    String str2 = stringExtra;
                    String stringExtra2 = intent.getStringExtra("name");
                    systemService.notify(NOTIFICATION_ID, AndroidCompatUtils.buildCallNotification(applicationContext, str2, stringExtra2 == null ? "" : stringExtra2, intent.getBooleanExtra("video", false), true, intent.getLongExtra("expires_at", 0), fullScreen, false));
                    // Kept so that a later cancel can remove this notification.
                    appContext = applicationContext;
                    Log.i("CallAlert", "background_notification_posted fullscreen=" + fullScreen);
                    Handler handler = mainHandler;
                    handler.postDelayed(new DelayedTask((byte) 0, j), 1000L);
                    // The delay is the time left until expires_at, coerced into 1..60000 ms: 45 s
                    // left gives 45000, an expiry already passed gives 1, and two minutes left
                    // gives 60000.
                    handler.postDelayed(new DelayedTask((byte) 1, j), MathUtil.coerceIn(intent.getLongExtra("expires_at", 0) - System.currentTimeMillis(), 1, 60000));
                } catch (Exception e) {
                    finishWithResult(e.getClass().getSimpleName(), false);
                    cancel();
                }
            }
        }
    }

    public static void startCallAlert(Activity activity, long j, boolean z) {
        Intent intent = pendingIntent;
        if (intent != null) {
            // Works on a copy, so adding the result receiver leaves pendingIntent unchanged.
            Intent intent2 = new Intent(intent);
            if (!isValidIntent(intent2)) {
                cancel();
                return;
            }
            // Shared by the receiver and the timeout runnable, and set when starting the service
            // throws.
            CancelFlag cancelFlag = new CancelFlag();
            Handler handler = mainHandler;
            TimeoutRunnable timeoutRunnable = new TimeoutRunnable(cancelFlag, j, activity, z);
            intent2.putExtra("result", new StartResultReceiver(cancelFlag, j, timeoutRunnable, activity, z, intent2, handler));
            try {
                if (Build.VERSION.SDK_INT >= 26) {
                    ContextCompat.startForegroundService(activity, intent2);
                } else {
                    activity.startService(intent2);
                }
                // The timeout is posted only after the start call returned without throwing.
                handler.postDelayed(timeoutRunnable, START_TIMEOUT_MS);
            } catch (Exception e) {
                cancelFlag.value = true;
                onServiceStartFailed(activity, j, e.getClass().getSimpleName(), z);
            }
        }
    }
}
