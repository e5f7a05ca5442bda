/*
 * Drives the publish_soundtracks channel of a MasterActivity. The first test renders from files
 * that don't exist. It shows that a second render while one runs is refused with BUSY, and that
 * the failed render answers COMPOSITION_FAILED naming the video. It also shows the channel takes a
 * new render after cleanup, even when a cancel arrives during it. The second test installs shadows
 * so a small text file probes and decodes as video, then checks that the result is copied to an
 * output path whose folder does not exist yet. Replies come after off-thread work, so the tests
 * poll until they are done.
 */
package com.brareto.social.soundtracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaMetadataRetriever;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import com.brareto.social.MasterActivity;
import com.brareto.social.videoeditor.VideoEditorTest;

import unnamed.DartMessenger;

/** The publish soundtracks channel: one render at a time, its failure reported, cancel/progress matched by task id, its output copied. */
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
        // The render is under way, so its reply is not done yet.
        assertFalse(first.done);
        // The same arguments again while the first render runs.
        assertEquals("BUSY", ((Map<?, ?>) app.messenger.invokeMethod(CHANNEL, "render", args).value).get("error"));
        // A progress or cancel for another task answers null.
        assertEquals(null, ((Map<?, ?>) app.messenger.invokeMethod(CHANNEL, "progress",
                Collections.singletonMap("taskId", "t2")).value).get("success"));

        // Idles the main looper and sleeps in turns so off-thread work and what it posts can
        // complete. After 10 s it gives up and leaves the assertions to fail.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!first.done && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        Map<?, ?> failed = (Map<?, ?>) first.value;
        assertEquals("COMPOSITION_FAILED", failed.get("error"));
        // The message doubles as the assertion text, so a mismatch shows it.
        assertTrue(String.valueOf(failed.get("message")), String.valueOf(failed.get("message")).contains("missing.mp4"));
        // Once its cleanup has run the job is cleared, and the next render is taken.
        assertFalse(renderWhenFree(app, args, "t3", deadline).done);
        // A cancel while the render's cleanup runs: the job is still cleared and a later render is taken.
        shadowOf(Looper.getMainLooper()).runOneTask();
        app.messenger.invokeMethod(CHANNEL, "cancel", Collections.singletonMap("taskId", "t3"));
        assertFalse(renderWhenFree(app, args, "t4", deadline).done);
    }

    /**
     * Writes taskId into the shared args, then retries render until a reply comes back not done. A
     * not-done reply is one the channel accepted rather than answered at once, as with BUSY.
     */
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

    /** Every file probes as a 1.5 s 320x240 video. */
    @Implements(MediaMetadataRetriever.class)
    public static class Probe extends ShadowMediaMetadataRetriever {
        @Implementation
        @Override
        protected void setDataSource(String path) {
            // Metadata is registered for whatever path is set, just before the base class looks it
            // up, so any file probes as this video.
            addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "1500");
            addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
            addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
            super.setDataSource(path);
        }
    }

    @Test
    @Config(shadows = {Probe.class, VideoEditorTest.Samples.class})
    public void aRenderedSoundtrackIsCopiedToItsOutputPathInAFolderMadeForIt() throws Exception {
        MasterActivity app = Robolectric.buildActivity(MasterActivity.class).setup().get();
        File video = new File(app.getCacheDir(), "clip.mp4");
        Files.write(video.toPath(), "A0|A1|A2".getBytes());
        // The music is the clip's own audio track; the output goes to a folder not made yet.
        File output = new File(app.getFilesDir().getParentFile(), "app_flutter/publish_soundtracks/new/out.mp4");
        Map<String, Object> args = new LinkedHashMap<>();
        args.put("taskId", "t1");
        args.put("videoPath", video.getPath());
        args.put("musicPath", video.getPath());
        args.put("outputPath", output.getPath());
        DartMessenger.PendingReply reply = app.messenger.invokeMethod(CHANNEL, "render", args);
        long deadline = System.currentTimeMillis() + 10_000;
        while (!reply.done && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // The whole reply is the assertion text, so a failure shows it. The outputPath is expected
        // as the absolute path.
        assertEquals(String.valueOf(reply.value), output.getAbsolutePath(), ((Map<?, ?>) ((Map<?, ?>) reply.value).get("success")).get("outputPath"));
        // A nonempty file shows output was copied there.
        assertTrue(output.length() > 0);
    }
}
