/*
 * Simulates notification clicks by starting PushPopupActivity with a title, a summary and an
 * optional JSON "ext" extra. The recorded clicks are then read back through the remote_push
 * channel. PushOpenInbox keeps its state in static fields, so each test resets them before
 * building the activity. Clicks that carry notification_id and recipient_user_id are stored once
 * and removed by acknowledge; other clicks only open the app. Registration goes through the push
 * SDK's factory service, whose stored callback the test completes by hand.
 */
package com.brareto.social.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

import java.time.Duration;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.brareto.social.MasterActivity;

import unnamed.DartMessenger;
import unnamed.EmptyItems;
import unnamed.PushOpenInbox;
import unnamed.QueueState;

/** Vendor notification clicks through PushPopupActivity into the inbox, read by Dart on the remote push channel. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    static final String CHANNEL = "com.brareto.social/remote_push";

    MasterActivity app;

    @Before
    public void start() {
        // The inbox is process-wide; each test starts from an empty one.
        PushOpenInbox.preferences = null;
        // Nulling preferences and installing an empty QueueState drops clicks left over from
        // earlier tests.
        PushOpenInbox.queueState = new QueueState(EmptyItems.INSTANCE, EmptyItems.INSTANCE);
        app = Robolectric.buildActivity(MasterActivity.class).setup().get();
        shadowOf(app).getNextStartedActivity();
    }

    PushPopupActivity click(String ext) {
        Intent intent = new Intent(app, PushPopupActivity.class).putExtra("title", "Hi").putExtra("summary", "text");
        // With a null ext the extra is left out entirely.
        if (ext != null) {
            intent.putExtra("ext", ext);
        }
        return Robolectric.buildActivity(PushPopupActivity.class, intent).setup().get();
    }

    List<Map<String, Object>> pending() {
        DartMessenger.PendingReply reply = app.messenger.invokeMethod(CHANNEL, "getPending", null);
        // Unchecked cast: the success entry is a list with one map per pending click.
        return (List<Map<String, Object>>) ((Map<?, ?>) reply.value).get("success");
    }

    @Test
    public void clickIsRecordedOnceOpensTheAppAndDartAcknowledgesIt() {
        PushPopupActivity popup = click("{\"notification_id\":\"12\",\"recipient_user_id\":\"u7\"}");
        assertTrue(popup.isFinishing());
        Intent opened = shadowOf(popup).getNextStartedActivity();
        assertEquals(MasterActivity.class.getName(), opened.getComponent().getClassName());
        ShadowLooper.idleMainLooper();
        // sentToDart records calls to Dart in order; element 1 of each entry is the MethodCall,
        // and the first call is onPushOpened.
        assertEquals("onPushOpened", ((unnamed.MethodCall) app.messenger.sentToDart.get(0)[1]).method);

        // The same ids clicked a second time still yield a single entry.
        click("{\"notification_id\":\"12\",\"recipient_user_id\":\"u7\"}");
        List<Map<String, Object>> entries = pending();
        assertEquals(1, entries.size());
        // The id is recipient_user_id, a colon, then notification_id: "u7" and "12" give "u7:12".
        assertEquals("u7:12", entries.get(0).get("id"));

        app.messenger.invokeMethod(CHANNEL, "acknowledge", Map.of("ids", Arrays.asList("u7:12")));
        assertEquals(0, pending().size());
        // An acknowledged click coming again is still known, and stays out.
        click("{\"notification_id\":\"12\",\"recipient_user_id\":\"u7\"}");
        // The acknowledged id is remembered, so the repeated click is not queued again.
        assertEquals(0, pending().size());
    }

    @Test
    public void clickWithoutRoutingFieldsOpensTheAppWithoutRecording() {
        PushPopupActivity popup = click("{}");
        // "{}" has neither routing field, so the app opens but nothing is recorded.
        assertEquals(MasterActivity.class.getName(), shadowOf(popup).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, pending().size());
    }

    @Test
    public void intentWithoutPushDataFinishesWithoutOpening() {
        // No extras at all: the popup finishes without starting anything.
        PushPopupActivity popup = Robolectric.buildActivity(PushPopupActivity.class, new Intent(app, PushPopupActivity.class)).setup().get();
        assertTrue(popup.isFinishing());
        assertNull(shadowOf(popup).getNextStartedActivity());
    }

    @Test
    public void registerAnswersWithTheDeviceIdOnceTheServiceDoesAndFailsAfterTenSeconds() {
        DartMessenger.PendingReply first = app.messenger.invokeMethod(CHANNEL, "register", null);
        // A second register while the first is pending waits on the same registration instead of
        // starting another.
        DartMessenger.PendingReply waiting = app.messenger.invokeMethod(CHANNEL, "register", null);
        assertFalse(first.done);
        // The push servers (played by the test) complete the one registration that was started.
        PushServiceFactory.SERVICE.deviceId = "device-1";
        // pendingCallback belongs to the single registration that was started. onSuccess plus the
        // looper idle delivers the device id to both waiting replies.
        PushServiceFactory.SERVICE.pendingCallback.onSuccess("ok");
        ShadowLooper.idleMainLooper();
        assertEquals(Map.of("success", Map.of("deviceId", "device-1")), first.value);
        assertEquals(first.value, waiting.value);
        // Once registered, a later call on this activity answers at once with the stored id.
        assertEquals(first.value, app.messenger.invokeMethod(CHANNEL, "register", null).value);

        // A new launch registers again; a service that never answers fails the call after 10 seconds.
        MasterActivity again = Robolectric.buildActivity(MasterActivity.class).setup().get();
        DartMessenger.PendingReply late = again.messenger.invokeMethod(CHANNEL, "register", null);
        // At 9 s the reply is still open; one more second crosses the 10 s limit and the error is
        // sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertFalse(late.done);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("EMAS_REGISTER_FAILED", ((Map<?, ?>) late.value).get("error"));
    }
}
