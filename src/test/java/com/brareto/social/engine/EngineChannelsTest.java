/*
 * Checks the replies MasterActivity's messenger gives on the engine's keyboard and mouse cursor
 * channels, and checks that the video player's event sink holds events until Dart listens. Each
 * test builds a fresh activity, so no state carries over between them.
 */
package com.brareto.social.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brareto.social.MasterActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.QueuingEventSink;

/** The engine's own channels (keyboard, mouse cursor) and the video player's event channel, as MasterActivity registers them. */
@RunWith(RobolectricTestRunner.class)
public class EngineChannelsTest {
    static final String VIDEO_EVENTS = "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents";

    @Test
    public void keyboardAndMouseCursorAnswer() {
        MasterActivity app = Robolectric.buildActivity(MasterActivity.class).setup().get();
        // No key is down at start.
        assertEquals(Map.of("success", new HashMap<>()), app.messenger.invokeMethod("flutter/keyboard", "getKeyboardState", null).value);
        // Activating a system cursor succeeds with true, while setCursor is not handled and comes
        // back with a null value.
        assertEquals(Map.of("success", true), app.messenger.invokeMethod("flutter/mousecursor", "activateSystemCursor", Map.of("device", 0, "kind", "click")).value);
        assertNull(app.messenger.invokeMethod("flutter/mousecursor", "setCursor", null).value);
    }

    @Test
    public void videoEventQueuedBeforeListenReachesDart() {
        MasterActivity app = Robolectric.buildActivity(MasterActivity.class).setup().get();
        Map<String, Object> initialized = Map.of("event", "initialized", "width", 640, "height", 360, "duration", 5000L);
        // Counting messages before the event shows that the sink sends nothing while no listener
        // is attached.
        int before = app.messenger.sentToDart.size();
        ((QueuingEventSink) app.videoEvents.value).success(initialized);
        assertEquals(before, app.messenger.sentToDart.size());
        // Listening flushes the queued event, which becomes the newest message, wrapped in a
        // success envelope.
        app.messenger.invokeMethod(VIDEO_EVENTS, "listen", null);
        Object[] sent = app.messenger.sentToDart.get(app.messenger.sentToDart.size() - 1);
        assertEquals(VIDEO_EVENTS, sent[0]);
        assertEquals(Collections.singletonMap("success", initialized), sent[1]);
    }
}
