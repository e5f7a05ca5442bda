/*
 * Connects a platform method channel to the app's call-alert features. The constructor builds the
 * channel, a CallAlertNotifier and the incoming-call notification channel, then routes every call
 * to handleMethodCall. handleMethodCall dispatches on the method name. "messageAlert" sets
 * notifier preferences. "ringtone" opens the system ringtone picker and parks its result in
 * pendingResult. "status" reports notification, ringtone, ringer and power state as a map. "sync"
 * starts or ends a call alert through CallAlertManager and CallAlertService. "settings" opens a
 * system settings screen, and "silence" quiets a ringing call. The stored ringtone choice lives in
 * the "call_alert_device" preferences under "ringtone", which this code reads and never writes.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import com.brareto.social.MasterActivity;
import com.brareto.social.calling.CallAlertService;

import java.util.Map;

public final class CallAlertHandler {
    private static final String CHANNEL_NAME = "com.brareto.social/call_alerts";
    private static final int DEVICE_RINGTONE_REQUEST = 4192;
    public final MasterActivity activity;
    public final MethodChannel channel;
    /**
     * Holds the result of the ringtone picker while it is open, so a non-null value means a picker
     * launch is in progress. It is not answered inside handleMethodCall on success, and it is
     * cleared there only when a launch throws.
     */
    public MethodResult pendingResult;
    public final CallAlertNotifier notifier;

    public CallAlertHandler(MasterActivity activity, BinaryMessenger messenger) {
        this.activity = activity;
        this.channel = new MethodChannel(messenger, CHANNEL_NAME);
        this.notifier = new CallAlertNotifier(activity);
        AndroidCompatUtils.createIncomingCallChannel(activity);
        // The lambda hands this handler to the static dispatcher so that it can reach the
        // activity, the notifier and pendingResult.
        this.channel.setMethodCallHandler((call, result) -> handleMethodCall(this, call, result));
    }

    public static final void handleMethodCall(CallAlertHandler handler, MethodCall call, MethodResult result) {
        try {
            String str = call.method;
            // This is Java's string-switch form: a matching hash is still confirmed with equals,
            // and a colliding name falls through to notImplemented.
            switch (str.hashCode()) {
                case -1314028139:
                    if (str.equals("messageAlert")) {
                        // Only an argument equal to Boolean.TRUE enables a flag, so a missing,
                        // null or non-boolean "sound" or "vibration" counts as false.
                        handler.notifier.setAlertPreferences(Preconditions2.areEqual(call.argument("sound"), Boolean.TRUE), Preconditions2.areEqual(call.argument("vibration"), Boolean.TRUE));
                        result.success(null);
                        return;
                    }
                    break;
                case -1236583518:
                    if (str.equals("ringtone")) {
                        // Only one picker may be open at a time, and a second request is rejected
                        // with BUSY rather than replacing the waiting result.
                        if (handler.pendingResult != null) {
                            result.error("BUSY", "铃声选择已打开", null);
                            return;
                        }
                        // Mode 0 is a private preferences file. The stored value is either the
                        // literal "silent", a URI string, or absent.
                        String string = handler.activity.getSharedPreferences("call_alert_device", 0).getString("ringtone", null);
                        // TYPE 1 limits the picker to ringtones, and the extras add both a default
                        // entry and a silent entry to the list.
                        Intent intentExtra = new Intent("android.intent.action.RINGTONE_PICKER").putExtra("android.intent.extra.ringtone.TYPE", 1).putExtra("android.intent.extra.ringtone.TITLE", "选择来电铃声").putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true).putExtra("android.intent.extra.ringtone.SHOW_SILENT", true);
                        Uri uri;
                        // Maps the stored choice to the picker's preselection. "silent" becomes a
                        // null URI, which preselects the silent entry. A stored URI string is
                        // parsed, and no stored value falls back to the system default ringtone
                        // URI.
                        if (Preconditions2.areEqual(string, "silent")) {
                            uri = null;
                        } else if (string != null) {
                            uri = Uri.parse(string);
                            if (uri == null) {
                                uri = Settings.System.DEFAULT_RINGTONE_URI;
                            }
                        } else {
                            uri = Settings.System.DEFAULT_RINGTONE_URI;
                        }
                        Intent intentPutExtra = intentExtra.putExtra("android.intent.extra.ringtone.EXISTING_URI", uri);
                        // Stored before the launch so that the catch block can recognise this
                        // result and clear it if startActivityForResult throws.
                        handler.pendingResult = result;
                        handler.activity.startActivityForResult(intentPutExtra, DEVICE_RINGTONE_REQUEST);
                        return;
                    }
                    break;
                case -892481550:
                    if (str.equals("status")) {
                        NotificationManager notificationManager = (NotificationManager) handler.activity.getSystemService(NotificationManager.class);
                        AudioManager audioManager = (AudioManager) handler.activity.getSystemService(AudioManager.class);
                        String string2 = handler.activity.getSharedPreferences("call_alert_device", 0).getString("ringtone", null);
                        Object ringtoneName;
                        // Resolves a display name for the ringtone. "silent" gets a fixed label. A
                        // stored URI gets the title reported by RingtoneManager, and any throw or
                        // null ringtone leaves the name null. A null name then takes the fallback
                        // label below.
                        if (Preconditions2.areEqual(string2, "silent")) {
                            ringtoneName = "无铃声";
                        } else if (string2 != null) {
                            Object title;
                            try {
                                Ringtone ringtone = RingtoneManager.getRingtone(handler.activity, Uri.parse(string2));
                                title = ringtone != null ? ringtone.getTitle(handler.activity) : null;
                            } catch (Throwable e) {
                                // The throwable is kept as a failure value, and the isFailure
                                // check on the next line turns it into a null name instead of
                                // letting it escape.
                                title = ResultChecks.failure(e);
                            }
                            ringtoneName = (String) (ResultChecks.isFailure(title) ? null : title);
                        } else {
                            ringtoneName = null;
                        }
                        if (ringtoneName == null) {
                            ringtoneName = "系统电话铃声";
                        }
                        boolean notificationsEnabled = notificationManager.areNotificationsEnabled();
                        NotificationManager channelManager = (NotificationManager) handler.activity.getSystemService(NotificationManager.class);
                        boolean callsEnabled;
                        // "calls" is false whenever app notifications are off. On API 26 and later
                        // it is true unless the "incoming_calls" channel exists and has been
                        // switched off. A missing channel counts as enabled. Below API 26 there
                        // are no channels, so only the app-level switch matters.
                        if (channelManager.areNotificationsEnabled()) {
                            if (Build.VERSION.SDK_INT >= 26) {
                                NotificationChannel notificationChannel = channelManager.getNotificationChannel("incoming_calls");
                                // A channel switched off by the user has importance 0
                                callsEnabled = notificationChannel == null || notificationChannel.getImportance() != 0;
                            } else {
                                callsEnabled = true;
                            }
                        } else {
                            callsEnabled = false;
                        }
                        // "fullscreen" is true below API 34 because canUseFullScreenIntent exists
                        // only from that level. "silent" is true when the ringer mode is anything
                        // but RINGER_MODE_NORMAL (2), so vibrate mode counts as silent. "dnd" is
                        // true for any interruption filter other than INTERRUPTION_FILTER_ALL (1),
                        // including an unknown filter (0).
                        result.success(MapUtils.mapOf(new Pair2[] {new Pair2("notifications", Boolean.valueOf(notificationsEnabled)), new Pair2("calls", Boolean.valueOf(callsEnabled)), new Pair2("fullscreen", Boolean.valueOf(Build.VERSION.SDK_INT < 34 || notificationManager.canUseFullScreenIntent())), new Pair2("ringtone", ringtoneName), new Pair2("silent", Boolean.valueOf(audioManager.getRingerMode() != 2)), new Pair2("dnd", Boolean.valueOf(notificationManager.getCurrentInterruptionFilter() != 1)), new Pair2("backgroundExecution", Boolean.valueOf(((PowerManager) handler.activity.getSystemService(PowerManager.class)).isIgnoringBatteryOptimizations(handler.activity.getPackageName())))}));
                        return;
                    }
                    break;
                case 3545755:
                    if (str.equals("sync")) {
                        // The notifier is refreshed first on every sync, whichever phase follows.
                        handler.notifier.refresh();
                        // A missing call_id or phase becomes "" so that the comparisons below
                        // never see null. An empty phase therefore takes the start path.
                        String callId = (String) call.argument("call_id");
                        if (callId == null) {
                            callId = "";
                        }
                        String phase = (String) call.argument("phase");
                        if (phase == null) {
                            phase = "";
                        }
                        // Every phase except "ended" and "suppressed" starts or restarts the
                        // alert.
                        if (!phase.equals("ended") && !phase.equals("suppressed")) {
                            Intent intent = new Intent(handler.activity, CallAlertService.class);
                            Object argument = call.arguments;
                            // Copies each argument entry into the service intent. Strings and
                            // booleans keep their type. Any Number is widened to a long, so 2.7
                            // arrives as 2. Null and other values are skipped. Non-map arguments
                            // or non-string keys throw ClassCastException, which the catch turns
                            // into a CALL_ALERT error.
                            for (Map.Entry<?, ?> entry : ((Map<?, ?>) argument).entrySet()) {
                                Object key = entry.getKey();
                                Object value = entry.getValue();
                                if (value instanceof String) {
                                    intent.putExtra((String) key, (String) value);
                                } else if (value instanceof Boolean) {
                                    intent.putExtra((String) key, ((Boolean) value).booleanValue());
                                } else if (value instanceof Number) {
                                    intent.putExtra((String) key, ((Number) value).longValue());
                                }
                            }
                            intent.putExtra("host_task_id", handler.activity.getTaskId());
                            // The channel result goes into a callback held by CallAlertManager, so
                            // this branch returns without replying itself.
                            ResultCallbacks callback = new ResultCallbacks(result, (byte) 4);
                            // Any earlier pending alert is cancelled before a copy of the new
                            // intent and the callback are stored. The start then uses the
                            // manager's current generation.
                            CallAlertManager.cancel();
                            CallAlertManager.pendingIntent = new Intent(intent);
                            CallAlertManager.callback = callback;
                            CallAlertManager.startCallAlert(handler.activity, CallAlertManager.generation, true);
                            return;
                        }
                        boolean ended = phase.equals("ended");
                        Intent pendingIntent = CallAlertManager.pendingIntent;
                        // The pending alert is cancelled only when it belongs to the same call id,
                        // so ending a different call leaves it queued.
                        if (Preconditions2.areEqual(pendingIntent != null ? pendingIntent.getStringExtra("call_id") : null, callId)) {
                            CallAlertManager.cancel();
                        }
                        // With no running service instance, the call is released through the
                        // static call state instead. Both paths receive the ended flag, which
                        // tells "ended" apart from "suppressed".
                        CallAlertService callAlertServiceCurrent = CallAlertService.instance;
                        if (callAlertServiceCurrent == null) {
                            CallAlertService.callState.tryRelease(callId, ended);
                        } else {
                            callAlertServiceCurrent.endCall(callId, ended);
                        }
                        result.success(Boolean.FALSE);
                        return;
                    }
                    break;
                case 1434631203:
                    if (str.equals("settings")) {
                        String target = (String) call.argument("target");
                        // "background" opens the battery-optimization list. "fullscreen" on API 34
                        // or later opens this package's full-screen-intent page. Every other
                        // target, including null and "fullscreen" below API 34, opens channel
                        // settings: the chat channel for "messages" and "incoming_calls"
                        // otherwise. For example, "fullscreen" on API 33 lands on the
                        // incoming_calls channel.
                        Intent intent2 = Preconditions2.areEqual(target, "background") ? new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS") : (!Preconditions2.areEqual(target, "fullscreen") || Build.VERSION.SDK_INT < 34) ? new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", handler.activity.getPackageName()).putExtra("android.provider.extra.CHANNEL_ID", Preconditions2.areEqual(target, "messages") ? "chat_messages_v2_default_vibe" : "incoming_calls") : new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", Uri.parse("package:" + handler.activity.getPackageName()));
                        // If no activity handles the intent, startActivity throws and the caller
                        // receives a CALL_ALERT error instead of success.
                        handler.activity.startActivity(intent2);
                        result.success(null);
                        return;
                    }
                    break;
                case 2092627105:
                    if (str.equals("silence")) {
                        // The call is silenced only when a service instance is running, but the
                        // reply is success either way.
                        CallAlertService callAlertServiceCurrent = CallAlertService.instance;
                        if (callAlertServiceCurrent != null) {
                            String callId = (String) call.argument("call_id");
                            callAlertServiceCurrent.silenceCall(callId != null ? callId : "");
                        }
                        result.success(null);
                        return;
                    }
                    break;
            }
            result.notImplemented();
        } catch (Exception e) {
            // Drops this call's pending picker result so a failed launch does not leave later "ringtone"
            // calls answered BUSY. Only the exception's simple class name goes back to the caller.
            if (handler.pendingResult == result) {
                handler.pendingResult = null;
            }
            result.error("CALL_ALERT", e.getClass().getSimpleName(), null);
        }
    }
}
