/*
 * Runs a foreground service that keeps a call alert alive for whichever call id is current in the
 * shared static callState. Each start intent either ends the call or makes its id current, then
 * posts the call notification and starts or stops ringing through the CallRinger. sendCallEvent
 * turns a user action into a JSON push event, then ends the call or schedules a follow-up task.
 * silenceCall only stops the ringing, and endCall tears the service down. Activities reach the
 * running service through the static instance, which is set in onCreate and cleared in onDestroy
 * only while it still points to this object.
 */
package com.brareto.social.calling;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;
import android.os.VibrationEffect;
import android.os.Vibrator;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AndroidCompatUtils;
import unnamed.AudioFocusListener;
import unnamed.CallAlertTask;
import unnamed.CallRinger;
import unnamed.CallState;
import unnamed.MathUtil;
import unnamed.PushOpenInbox;
import unnamed.StringUtils;
import unnamed.Preconditions2;
import unnamed.Pair2;

public final class CallAlertService extends Service {
    /**
     * Static, so it outlives any one service object and is read directly by IncomingCallActivity;
     * currentCallId is dereferenced with equals and length throughout, so it must never be null.
     */
    public static final CallState callState = new CallState();
    /**
     * volatile so the activity sees the latest service; only the instance it refers to clears it.
     */
    public static volatile CallAlertService instance;
    /**
     * Carries the timeout tasks; endCall and onDestroy remove every callback on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public CallRinger ringer;
    /**
     * Sound and vibration flags from the last ringing decision; a change restarts the alert even
     * for a call that is already current, and it is reset to null whenever ringing is stopped
     * outright.
     */
    public Pair2 lastSettings;
    public String callerName = "";
    public boolean isVideo;
    public boolean isIncoming;
    /**
     * -1 means the start intent supplied no host task.
     */
    public int hostTaskId = -1;
    public long recipientId;
    public long chatId;

    @Override public final IBinder onBind(Intent intent) { return null; }

    @Override public final void onCreate() {
        super.onCreate();
        this.ringer = new CallRinger(this);
        instance = this;
    }

    @Override public final void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        ringer.stop();
        if (instance == this) {
            // Only the registered instance releases the current call, so a stale service destroyed
            // after a newer one was created leaves the newer call's state alone.
            callState.tryRelease(callState.currentCallId, true);
            instance = null;
        }
        super.onDestroy();
    }

    @Override public final int onStartCommand(Intent intent, int flags, int startId) {
        // The receiver gets 1 when the intent produced an incoming alert that may be shown, 0
        // otherwise, and -1 with the exception's simple class name under "error" when handling
        // threw.
        ResultReceiver result = intent != null ? intent.getParcelableExtra("result") : null;
        String callId = intent != null ? intent.getStringExtra("call_id") : null;
        if (callId == null) callId = "";
        try {
            boolean started = handleStartIntent(intent, callId);
            if (result != null) result.send(started ? 1 : 0, null);
        } catch (Exception e) {
            // A failed start ends the call without the dismissed mark before reporting the error.
            endCall(callId, false);
            if (result != null) {
                Bundle bundle = new Bundle();
                bundle.putString("error", e.getClass().getSimpleName());
                result.send(-1, bundle);
            }
        }
        return START_NOT_STICKY;
    }

    /**
     * Applies one start intent and returns whether the caller should treat it as a shown incoming
     * alert. Phase "ended" or a blank id ends the call; otherwise the id may become current, the
     * foreground notification is refreshed, ringing is adjusted and, for a new incoming call, a
     * timeout is scheduled.
     */
    public final boolean handleStartIntent(Intent intent, String callId) {
        String phase = intent != null ? intent.getStringExtra("phase") : null;
        if (phase == null) phase = "";
        if (phase.equals("ended") || StringUtils.isBlank(callId)) {
            endCall(callId, true);
            return false;
        }
        long now = System.currentTimeMillis();
        // With no deadline in the intent the call gets 45 s from now; a deadline at or before now
        // keeps the id from becoming current.
        long expiresAt = intent.getLongExtra("expires_at", now + 45000L);
        boolean started = false;
        // A new, not yet ended call replaces the current one
        if (!StringUtils.isBlank(callId) && !callState.endedCallIds.contains(callId)
                && expiresAt > now && !callState.currentCallId.equals(callId)) {
            // The replaced call is released first so its state does not linger under the new id.
            if (callState.currentCallId.length() > 0) {
                callState.tryRelease(callState.currentCallId, true);
            }
            callState.currentCallId = callId;
            callState.expiresAt = expiresAt;
            callState.silenced = false;
            started = true;
        }
        // Reached when the id was ended, expired or superseded; the service stops only if no call
        // is current at all, so a stale intent cannot kill the alert of another call.
        if (!callState.currentCallId.equals(callId)) {
            if (callState.currentCallId.length() == 0) stopSelf();
            return false;
        }
        String name = intent.getStringExtra("name");
        this.callerName = name != null ? name : "";
        this.hostTaskId = intent.getIntExtra("host_task_id", -1);
        this.isVideo = intent.getBooleanExtra("video", false);
        this.recipientId = intent.getLongExtra("recipient", 0);
        this.chatId = intent.getLongExtra("chat_id", 0);
        this.isIncoming = phase.equals("incoming");
        // Defaults to true; only when the sender reports it cannot launch in the foreground does
        // an incoming call ask for a full-screen notification.
        boolean allowBackgroundLaunch = intent.getBooleanExtra("foreground", true);
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // From API 34 the full-screen permission can be revoked, so it is checked; earlier
        // releases always allow it.
        boolean canFullScreen = Build.VERSION.SDK_INT >= 34
                ? notificationManager.canUseFullScreenIntent()
                : true;
        boolean useFullScreen = isIncoming && !allowBackgroundLaunch && canFullScreen;
        Notification notification = AndroidCompatUtils.buildCallNotification(
                this, callId, callerName, isVideo, isIncoming,
                expiresAt, useFullScreen, allowBackgroundLaunch
        );
        if (Build.VERSION.SDK_INT >= 29) {
            // The fixed id 74001 makes every update replace the same notification; API 29+ also
            // declares the phone-call service type.
            startForeground(74001, notification,
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL);
        } else {
            startForeground(74001, notification);
        }
        // Needs both the sender's flag and the system notification setting.
        boolean notificationsAllowed = intent.getBooleanExtra("allowed", false)
                && AndroidCompatUtils.areCallNotificationsEnabled(this);
        boolean sound = intent.getBooleanExtra("sound", true);
        boolean vibration = intent.getBooleanExtra("vibration", true);
        Pair2 settings = new Pair2(sound, vibration);
        // Rings only for an incoming call with notifications allowed that the user has not
        // silenced; any other case stops ringing and clears lastSettings.
        if (isIncoming && notificationsAllowed && !callState.silenced) {
            // A repeated update for the same call with unchanged sound and vibration leaves the
            // running alert untouched instead of restarting it.
            if (started || !settings.equals(lastSettings)) {
                Vibrator vibrator = ringer.vibrator;
                Context context = ringer.context;
                AudioAttributes attributes = ringer.audioAttributes;
                AudioManager audioManager = ringer.audioManager;
                // Stopped before restarting so two ringtones or vibrations never overlap.
                ringer.stop();
                // Stay quiet under Do Not Disturb or in silent mode
                if (ringer.notificationManager.getCurrentInterruptionFilter()
                        == NotificationManager.INTERRUPTION_FILTER_ALL
                        && audioManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT) {
                    if (vibration && vibrator.hasVibrator()) {
                        // Waits 0 ms, vibrates 600 ms, pauses 800 ms; repeat index 0 loops the
                        // whole 1.4 s cycle until the vibration is cancelled.
                        long[] pattern = {0L, 600L, 800L};
                        if (Build.VERSION.SDK_INT >= 26) {
                            vibrator.vibrate(VibrationEffect.createWaveform(pattern, 0), attributes);
                        } else {
                            vibrator.vibrate(pattern, 0);
                        }
                    }
                    // Sound also needs normal ringer mode and a nonzero ring volume, so vibrate
                    // mode gets vibration only.
                    if (sound && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL
                            && audioManager.getStreamVolume(AudioManager.STREAM_RING) != 0) {
                        String stored = context.getSharedPreferences("call_alert_device", Context.MODE_PRIVATE)
                                .getString("ringtone", null);
                        // A stored "silent" disables the ringtone; no stored value means the
                        // default ringtone.
                        if (!Preconditions2.areEqual(stored, "silent")) {
                            Uri uri = stored != null ? Uri.parse(stored) : null;
                            if (uri == null) {
                                uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                            }
                            Ringtone ringtone;
                            try {
                                // A lookup that throws or returns null falls back to the default
                                // ringtone.
                                ringtone = RingtoneManager.getRingtone(context, uri);
                            } catch (Throwable e) {
                                ringtone = null;
                            }
                            if (ringtone == null) {
                                ringtone = RingtoneManager.getRingtone(context,
                                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
                            }
                            if (ringtone != null) {
                                int sdk = Build.VERSION.SDK_INT;
                                boolean focused = true;
                                // On API 26+ transient focus must be granted and the request is
                                // kept on the ringer; if focus is refused no ringtone plays, but
                                // vibration started above keeps going.
                                if (sdk >= 26) {
                                    AudioFocusRequest request = new AudioFocusRequest.Builder(
                                            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                                            .setAudioAttributes(attributes)
                                            .setOnAudioFocusChangeListener(new AudioFocusListener(ringer, (byte) 2))
                                            .build();
                                    if (audioManager.requestAudioFocus(request)
                                            == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                        ringer.focusRequest = request;
                                    } else {
                                        focused = false;
                                    }
                                }
                                if (focused) {
                                    ringtone.setAudioAttributes(attributes);
                                    if (sdk >= 28) {
                                        ringtone.setLooping(true);
                                    }
                                    ringer.ringtone = ringtone;
                                    try {
                                        ringtone.play();
                                    } catch (Throwable e) {
                                        // A playback failure is handed to ringer.stop for cleanup.
                                        ringer.stop();
                                    }
                                    // Older releases cannot loop a ringtone, so it is replayed
                                    if (Build.VERSION.SDK_INT < 28) {
                                        ringer.handler.postDelayed(ringer.replayRunnable, 1000L);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Remembered so the next update can tell whether the user changed sound or vibration.
            lastSettings = settings;
        } else {
            ringer.stop();
            lastSettings = null;
        }
        if (isIncoming && started) {
            Runnable timeout = new CallAlertTask(callId, this, (byte) 0);
            // Remaining time clamped to 1 ms..60 s: a deadline 45 000 ms ahead fires after 45 s,
            // one 90 s ahead still fires after 60 s. Posted only when the call just started, so
            // repeated updates do not stack timeouts.
            long delayMs = MathUtil.clamp(expiresAt - now, 1L, 60000L);
            handler.postDelayed(timeout, delayMs);
        }
        // An incoming call counts as shown if either the notification or a background launch can
        // surface it.
        return isIncoming && (notificationsAllowed || allowBackgroundLaunch);
    }

    /**
     * Ignored unless callId is the current non-empty call. "accept" needs an incoming call before
     * its deadline, "reject" needs an incoming call, and every action except "open" stops ringing
     * first.
     */
    public final void sendCallEvent(String callId, String action) {
        if (!callId.equals(callState.currentCallId) || callId.length() == 0) return;
        if (action.equals("accept") && (!isIncoming || System.currentTimeMillis() >= callState.expiresAt)) return;
        if (action.equals("reject") && !isIncoming) return;
        if (!action.equals("open")) ringer.stop();
        try {
            String pushEvent = new JSONObject()
                    .put("type", "call_invite")
                    .put("call_id", callId)
                    .put("call_action", action)
                    .put("chat_id", chatId)
                    .put("recipient_user_id", recipientId)
                    .put("call_type", isVideo ? "video" : "audio")
                    .toString();
            // Reports the action with the chat, recipient and media type saved from the last start
            // intent.
            PushOpenInbox.INSTANCE.recordClick(this, pushEvent);
        } catch (Exception e) {
            // JSONObject.put declares a checked JSONException, rethrown here unchecked.
            throw sneakyThrow(e);
        }
        // "open" only reports; the call keeps its state and ringing.
        if (action.equals("open")) return;
        // Marked silenced so later start intents for this call do not restart ringing.
        if (callId.equals(callState.currentCallId)) callState.silenced = true;
        if (action.equals("reject") || action.equals("end")) {
            endCall(callId, true);
        } else {
            // Other actions, such as accept, keep the call current and queue a CallAlertTask with
            // code 1 after 10 s.
            Runnable timeout = new CallAlertTask(callId, this, (byte) 1);
            handler.postDelayed(timeout, 10000L);
        }
    }

    /**
     * Unlike ringer.stop alone, the silenced flag also keeps later updates of the same call from
     * ringing again.
     */
    public final void silenceCall(String callId) {
        if (!callId.equals(callState.currentCallId) || callId.length() == 0) return;
        callState.silenced = true;
        ringer.stop();
    }

    public final void endCall(String callId, boolean markDismissed) {
        // Returns early only when the release was refused and some call is still current, so
        // ending a stale id does not tear down a live alert.
        if (!callState.tryRelease(callId, markDismissed) && callState.currentCallId.length() > 0) return;
        handler.removeCallbacksAndMessages(null);
        ringer.stop();
        lastSettings = null;
        // The notification is removed before the service stops.
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original exception propagates; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
