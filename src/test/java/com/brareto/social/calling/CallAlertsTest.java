/*
 * Exercises the call_alerts channel from the Dart side. sync asks for CallAlertService to start
 * for an incoming call; the tests feed that start intent into a Robolectric service controller,
 * then open IncomingCallActivity from the notification's pending intents. The static call state on
 * CallAlertService (currentCallId, endedCallIds, silenced) ties the channel, the service and the
 * screen together. remote_push getPending reads back the accept and reject actions queued in the
 * inbox. Because that state, CallAlertManager and PushOpenInbox are static, start resets them
 * before building MasterActivity.
 */
package com.brareto.social.calling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.view.KeyEvent;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import com.brareto.social.MasterActivity;

import unnamed.AndroidCompatUtils;
import unnamed.CallAlertManager;
import unnamed.DartMessenger;
import unnamed.EmptyItems;
import unnamed.PushOpenInbox;
import unnamed.QueueState;

/** The call_alerts channel, CallAlertService and IncomingCallActivity as the app runs them. */
@RunWith(RobolectricTestRunner.class)
public class CallAlertsTest {
    static final String CHANNEL = "com.brareto.social/call_alerts";

    MasterActivity app;

    @Before
    public void start() {
        // Call state, the manager and the inbox are process-wide; each test starts from none.
        CallAlertService.callState.currentCallId = "";
        CallAlertService.callState.endedCallIds.clear();
        CallAlertService.instance = null;
        CallAlertManager.cancel();
        PushOpenInbox.preferences = null;
        // An empty queue state, so the inbox reads back only the entries these tests cause.
        PushOpenInbox.queueState = new QueueState(EmptyItems.INSTANCE, EmptyItems.INSTANCE);
        app = Robolectric.buildActivity(MasterActivity.class).setup().get();
        // Services other channels start with the app are not this test's.
        while (shadowOf(app).getNextStartedService() != null) {
        }
    }

    /**
     * Builds sync arguments for one call. expiresIn is added to the wall clock, so -1000 gives a
     * call that expired a second ago. The name is derived from the id, so c2 becomes Ann c2.
     */
    Map<String, Object> call(String id, String phase, long expiresIn) {
        Map<String, Object> args = new HashMap<>();
        args.put("call_id", id);
        args.put("phase", phase);
        args.put("expires_at", System.currentTimeMillis() + expiresIn);
        args.put("name", "Ann " + id);
        args.put("video", false);
        args.put("recipient", 7);
        args.put("chat_id", 9);
        args.put("allowed", true);
        args.put("foreground", false);
        return args;
    }

    /** Sends "sync" and delivers the service start the handler asked for, as Android would. */
    DartMessenger.PendingReply sync(Map<String, Object> args, ServiceController<CallAlertService> service) {
        DartMessenger.PendingReply reply = app.messenger.invokeMethod(CHANNEL, "sync", args);
        // When sync asked for a service start, the intent must target CallAlertService and is run
        // through the given controller with start id 1. When nothing was started, this step is
        // skipped.
        Intent started = shadowOf(app).getNextStartedService();
        if (started != null) {
            assertEquals(CallAlertService.class.getName(), started.getComponent().getClassName());
            service.withIntent(started).startCommand(0, 1);
        }
        // Lets replies posted after the service's start arrive before the caller checks
        // reply.done.
        ShadowLooper.idleMainLooper();
        return reply;
    }

    /**
     * Requires an answered reply and returns its success entry.
     */
    static Object success(DartMessenger.PendingReply reply) {
        assertTrue(reply.done);
        return ((Map<?, ?>) reply.value).get("success");
    }

    /** Opens IncomingCallActivity with the notification's intent for this action. */
    IncomingCallActivity deliver(Notification notification, String action) {
        return deliver(notification, action, CallAlertService.callState.currentCallId);
    }

    IncomingCallActivity deliver(Notification notification, String action, String callId) {
        // The full-screen intent (left off here, where the platform refuses full-screen) is this one.
        PendingIntent pending = action.equals("open-fullscreen")
                ? AndroidCompatUtils.createCallPendingIntent(app, callId, "open", true) : null;
        // With a full-screen intent already built, the loop runs over an empty array, so
        // notification may be null in that case. Otherwise it takes the action whose saved intent
        // has a call_action extra equal to action.
        for (Notification.Action a : pending != null ? new Notification.Action[0] : notification.actions) {
            if (pending == null && shadowOf(a.actionIntent).getSavedIntent().getStringExtra("call_action").equals(action)) {
                pending = a.actionIntent;
            }
        }
        Intent intent = shadowOf(pending).getSavedIntent();
        // Every path must lead to IncomingCallActivity; setup then runs the activity through its
        // lifecycle to resumed.
        assertEquals(IncomingCallActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(IncomingCallActivity.class, intent).setup().get();
    }

    /**
     * Reads the inbox synchronously; each entry holds a payload string with call_action and
     * call_id fields.
     */
    List<Map<String, Object>> inbox() {
        DartMessenger.PendingReply reply = app.messenger.invokeMethod("com.brareto.social/remote_push", "getPending", null);
        return (List<Map<String, Object>>) ((Map<?, ?>) reply.value).get("success");
    }

    @Test
    public void incomingCallStartsServiceAReplacingCallTakesOverAndEndedStopsIt() {
        // One controller is reused across the syncs, so every start command reaches the same
        // service instance.
        ServiceController<CallAlertService> controller = Robolectric.buildService(CallAlertService.class).create();
        CallAlertService service = controller.get();
        assertEquals(Boolean.TRUE, success(sync(call("c1", "incoming", 30000), controller)));
        assertEquals("c1", CallAlertService.callState.currentCallId);
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertNotNull(shown);
        assertEquals("incoming_calls", shown.getChannelId());
        assertEquals(2, shown.actions.length);

        assertEquals(Boolean.TRUE, success(sync(call("c2", "incoming", 30000), controller)));
        assertEquals("c2", CallAlertService.callState.currentCallId);
        // The replaced call is recorded as ended, and that is why its later incoming sync answers
        // false.
        assertTrue(CallAlertService.callState.endedCallIds.contains("c1"));
        assertEquals("Ann c2", service.callerName);
        // The replaced call coming again is not started again.
        assertEquals(Boolean.FALSE, success(sync(call("c1", "incoming", 30000), controller)));
        assertEquals("c2", CallAlertService.callState.currentCallId);

        // An ended sync answers false, yet it clears the current id and the service stops itself;
        // no new start follows.
        assertEquals(Boolean.FALSE, success(sync(call("c2", "ended", 30000), controller)));
        assertEquals("", CallAlertService.callState.currentCallId);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void expiredOrBlankCallIsRefused() {
        ServiceController<CallAlertService> controller = Robolectric.buildService(CallAlertService.class).create();
        // First a call expired by one second, then a whitespace-only id. Both are refused, and
        // neither becomes current.
        assertEquals(Boolean.FALSE, success(sync(call("c3", "incoming", -1000), controller)));
        assertEquals(Boolean.FALSE, success(sync(call("  ", "incoming", 30000), controller)));
        assertEquals("", CallAlertService.callState.currentCallId);
        // A start intent that reaches the service with a blank id ends rather than rings.
        Intent blank = new Intent(app, CallAlertService.class).putExtra("phase", "incoming").putExtra("call_id", "");
        // Skips the channel and hands the service a start intent with an empty id directly.
        controller.withIntent(blank).startCommand(0, 2);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        assertNull(shadowOf(controller.get()).getLastForegroundNotification());
    }

    @Test
    public void rejectFromTheNotificationEndsTheCallAndReachesTheInbox() {
        ServiceController<CallAlertService> controller = Robolectric.buildService(CallAlertService.class).create();
        sync(call("c4", "incoming", 30000), controller);
        Notification shown = shadowOf(controller.get()).getLastForegroundNotification();
        // The screen opened by reject finishes at once.
        IncomingCallActivity screen = deliver(shown, "reject");
        assertTrue(screen.isFinishing());
        assertEquals("", CallAlertService.callState.currentCallId);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        List<Map<String, Object>> entries = inbox();
        // Exactly one inbox entry appears, carrying both the action and the call id.
        assertEquals(1, entries.size());
        String payload = (String) entries.get(0).get("payload");
        assertTrue(payload, payload.contains("\"call_action\":\"reject\"") && payload.contains("\"call_id\":\"c4\""));
    }

    @Test
    public void lockScreenSurfaceSilencesAnswersAndBackRejects() {
        ServiceController<CallAlertService> controller = Robolectric.buildService(CallAlertService.class).create();
        sync(call("c5", "incoming", 30000), controller);
        Notification shown = shadowOf(controller.get()).getLastForegroundNotification();
        IncomingCallActivity screen = deliver(shown, "open-fullscreen");
        assertFalse(screen.isFinishing());
        // The content view's first child is the surface layout. The test uses its child 2 as
        // answer and child 4 as silence-once.
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(5, root.getChildCount());
        // Volume keys silence the call; so does the silence-once button.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertTrue(CallAlertService.callState.silenced);
        // Resets the flag so the button's effect is seen apart from the volume key's.
        CallAlertService.callState.silenced = false;
        root.getChildAt(4).performClick();
        assertTrue(CallAlertService.callState.silenced);
        // Answer: the accept goes to the inbox and the app comes to the front.
        root.getChildAt(2).performClick();
        assertTrue(screen.isFinishing());
        // Answering starts MasterActivity from the screen.
        assertEquals(MasterActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        List<Map<String, Object>> entries = inbox();
        assertEquals(1, entries.size());
        assertTrue(((String) entries.get(0).get("payload")).contains("\"call_action\":\"accept\""));

        // A second call's surface: back rejects it, and the surface closes once the call is gone.
        sync(call("c6", "incoming", 30000), controller);
        IncomingCallActivity second = deliver(shadowOf(controller.get()).getLastForegroundNotification(), "open-fullscreen");
        second.onBackPressed();
        assertTrue(second.isFinishing());
        assertEquals("", CallAlertService.callState.currentCallId);
        // The inbox already holds the accept, so this reject is at index 1.
        assertTrue(((String) inbox().get(1).get("payload")).contains("\"call_action\":\"reject\""));
    }

    @Test
    public void screenOpenedBeforeTheServiceAnswersWaitsAndThenShowsTheSurface() {
        // Called without the sync helper, so the service start stays queued and never runs.
        DartMessenger.PendingReply reply = app.messenger.invokeMethod(CHANNEL, "sync", call("c7", "incoming", 30000));
        // The sync's own start is left unanswered, as when the service is slow to come up.
        shadowOf(app).getNextStartedService();
        // No notification exists yet, so the full-screen intent is built for c7 directly.
        IncomingCallActivity screen = deliver(null, "open-fullscreen", "c7");
        assertFalse(screen.isFinishing());
        // The sync reply is still open, waiting on a service that has not run.
        assertFalse(reply.done);
        // On resume the activity starts the service itself; its answer shows the surface.
        Intent secondStart = shadowOf(app).getNextStartedService();
        assertEquals("c7", secondStart.getStringExtra("call_id"));
        // A fresh service takes the activity's start; once it runs, the pending sync is answered
        // true.
        Robolectric.buildService(CallAlertService.class, secondStart).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, success(reply));
        assertEquals(5, ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildCount());
    }

    @Test
    public void serviceThatNeverAnswersFallsBackToAPostedNotificationUntilExpiry() {
        // Here the service start is never delivered to any service.
        DartMessenger.PendingReply reply = app.messenger.invokeMethod(CHANNEL, "sync", call("c8", "incoming", 20000));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        // After 5 seconds of looper time, a notification with id 74001 has been posted in the
        // service's place.
        assertNotNull(shadowOf(manager).getNotification(74001));
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // One more second and the sync answers true.
        assertEquals(Boolean.TRUE, success(reply));
        // The expiry is timed by the wall clock, which idling the looper does not move.
        ShadowLooper.idleMainLooper(20000, TimeUnit.MILLISECONDS);
        // After a further 20 seconds of looper time, the posted notification is gone.
        assertNull(shadowOf(manager).getNotification(74001));
    }

    @Test
    public void ringtonePickerResultIsStoredAndReadBackByStatus() {
        // ringtone opens the system picker for a result and keeps its reply open until that result
        // arrives.
        DartMessenger.PendingReply reply = app.messenger.invokeMethod(CHANNEL, "ringtone", null);
        assertFalse(reply.done);
        Intent picker = shadowOf(app).getNextStartedActivityForResult().intent;
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        // A call that fails meanwhile leaves the picker's call open.
        assertEquals("CALL_ALERT", ((Map<?, ?>) app.messenger.invokeMethod(CHANNEL, "sync", java.util.List.of("c9")).value).get("error"));
        // A second ringtone while the picker is open is refused with BUSY.
        DartMessenger.PendingReply busy = app.messenger.invokeMethod(CHANNEL, "ringtone", null);
        assertEquals("BUSY", ((Map<?, ?>) busy.value).get("error"));

        // The picker's silent entry comes back as a null pick.
        shadowOf(app).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, (android.net.Uri) null));
        assertEquals(Boolean.TRUE, success(reply));
        // The null pick is stored as silent under ringtone in the call_alert_device preferences,
        // and status reports it with the label below.
        assertEquals("silent", app.getSharedPreferences("call_alert_device", 0).getString("ringtone", null));
        Map<?, ?> status = (Map<?, ?>) success(app.messenger.invokeMethod(CHANNEL, "status", null));
        assertEquals("无铃声", status.get("ringtone"));

        // A cancelled picker answers false and keeps the stored choice; the picker can open again.
        DartMessenger.PendingReply again = app.messenger.invokeMethod(CHANNEL, "ringtone", null);
        // A new picker was started, so its intent is read fresh for the cancelled result.
        shadowOf(app).receiveResult(shadowOf(app).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(Boolean.FALSE, success(again));
        assertEquals("silent", app.getSharedPreferences("call_alert_device", 0).getString("ringtone", null));
    }
}
