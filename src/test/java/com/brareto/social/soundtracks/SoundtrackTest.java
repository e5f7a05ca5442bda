package com.brareto.social.soundtracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.brareto.social.MasterActivity;

import unnamed.DartMessenger;

/** The publish soundtracks channel: one render at a time, its failure reported, and cancel/progress matched by task id. */
@RunWith(RobolectricTestRunner.class)
public class SoundtrackTest {
    static final String CHANNEL = "app_flutter/publish_soundtracks";

    @Test
    public void renderIsOneAtATimeAndAFailedRenderFreesTheChannel() throws Exception {
        MasterActivity app = Robolectric.buildActivity(MasterActivity.class).setup().get();
        Map<String, Object> args = new LinkedHashMap<>();
        args.put("taskId", "t1");
        args.put("videoPath", app.getCacheDir() + "/missing.mp4");
        args.put("musicPath", app.getCacheDir() + "/missing.m4a");
        DartMessenger.PendingReply first = app.messenger.invokeMethod(CHANNEL, "render", args);
        assertFalse(first.done);
        assertEquals("BUSY", ((Map<?, ?>) app.messenger.invokeMethod(CHANNEL, "render", args).value).get("error"));
        // A progress or cancel for another task answers null.
        assertEquals(null, ((Map<?, ?>) app.messenger.invokeMethod(CHANNEL, "progress",
                Collections.singletonMap("taskId", "t2")).value).get("success"));

        long deadline = System.currentTimeMillis() + 10_000;
        while (!first.done && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        Map<?, ?> failed = (Map<?, ?>) first.value;
        assertEquals("COMPOSITION_FAILED", failed.get("error"));
        assertTrue(String.valueOf(failed.get("message")), String.valueOf(failed.get("message")).contains("missing.mp4"));
        // Once its cleanup has run the job is cleared, and the next render is taken.
        assertFalse(renderWhenFree(app, args, "t3", deadline).done);
        // A cancel while the render's cleanup runs: the job is still cleared and a later render is taken.
        shadowOf(Looper.getMainLooper()).runOneTask();
        app.messenger.invokeMethod(CHANNEL, "cancel", Collections.singletonMap("taskId", "t3"));
        assertFalse(renderWhenFree(app, args, "t4", deadline).done);
    }

    static DartMessenger.PendingReply renderWhenFree(MasterActivity app, Map<String, Object> args, String taskId, long deadline)
            throws Exception {
        args.put("taskId", taskId);
        DartMessenger.PendingReply next;
        do {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            next = app.messenger.invokeMethod(CHANNEL, "render", args);
        } while (next.done && System.currentTimeMillis() < deadline);
        return next;
    }
}
