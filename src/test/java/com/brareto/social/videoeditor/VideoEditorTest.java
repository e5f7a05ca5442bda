package com.brareto.social.videoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import com.brareto.social.MasterActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import unnamed.ActionTask;
import unnamed.DartMessenger;
import unnamed.EditGestureHandler;
import unnamed.EditPhase;
import unnamed.MultiStepCoroutine;
import unnamed.MutableStateHolder;
import unnamed.VideoEditorState;
import unnamed.VideoEditorViewModel;

/** The video editor channel: open starts VideoEditorActivity with its clips, an edit and an export answer the parked call. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VideoEditorTest.ExportProbe.class)
public class VideoEditorTest {
    static final String CHANNEL = "com.brareto.social/video_editor";

    MasterActivity app;
    String video;
    VideoEditorViewModel vm;

    @Before
    public void start() throws Exception {
        app = Robolectric.buildActivity(MasterActivity.class).setup().get();
        shadowOf(app).getNextStartedActivity();
        // A 3 s 320x240 H.264 clip as the probe (MediaMetadataRetriever) and the export (MediaExtractor) see it.
        File file = new File(app.getCacheDir(), "clip.mp4");
        byte[] samples = "frame-0|frame-1|frame-2".getBytes();
        Files.write(file.toPath(), samples);
        video = file.getPath();
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video), MediaFormat.createVideoFormat("video/avc", 320, 240), samples);
    }

    /** The shadow muxer writes the samples as they are: the probe of an export's file reads it as a 1 s 320x240 video. */
    @Implements(MediaMetadataRetriever.class)
    public static class ExportProbe extends ShadowMediaMetadataRetriever {
        @Implementation
        @Override
        protected void setDataSource(String path) {
            if (path.contains("/soundtrack-exports/")) {
                addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
                addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
                addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
            }
            super.setDataSource(path);
        }
    }

    void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out in " + (vm == null ? null : state(vm)), System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** The preview player reaches STATE_READY, as PlayerSession's listener reports it (the shadow file can't be decoded). */
    void previewReady() throws InterruptedException {
        await(() -> state(vm).phase == EditPhase.PREPARING);
        long generation = vm.mediaSource.seekState.generation;
        assertTrue(vm.mediaSource.seekState.markReady(generation));
        vm.mediaSource.nativeReadyListener.handle(generation);
    }

    static VideoEditorState state(VideoEditorViewModel vm) {
        return (VideoEditorState) vm.stateFlow.getValue();
    }

    @Test
    public void openEditsAndExportsAnsweringTheParkedCall() throws Exception {
        DartMessenger.PendingReply reply = app.messenger.invokeMethod(CHANNEL, "open", Map.of("path", video, "draftId", "d1"));
        assertFalse(reply.done);
        ShadowActivity.IntentForResult started = shadowOf(app).getNextStartedActivityForResult();
        assertEquals(4108, started.requestCode);
        assertEquals(VideoEditorActivity.class.getName(), started.intent.getComponent().getClassName());

        ActivityController<VideoEditorActivity> controller = Robolectric.buildActivity(VideoEditorActivity.class, started.intent).setup();
        VideoEditorActivity editor = controller.get();
        vm = editor.session;
        previewReady();
        assertEquals(EditPhase.READY, state(vm).phase);
        assertEquals(1, state(vm).document.clips.size());
        assertEquals(3000L, state(vm).document.getTotalDurationMs());

        // The timeline's split at 1 s, as its handler calls it.
        new EditGestureHandler(1, vm, VideoEditorViewModel.class, "splitSelected", "splitSelected(J)V", 0, (byte) 19).handle(1000L);
        assertEquals(2, state(vm).document.clips.size());
        assertEquals(1000L, ((unnamed.ClipItem) state(vm).document.clips.get(0)).getDurationMs());
        if (state(vm).phase == EditPhase.PREPARING) {
            previewReady();
        }
        assertEquals(EditPhase.READY, state(vm).phase);

        new ActionTask(0, vm, VideoEditorViewModel.class, "startExport", "startExport()V", 0, (byte) 10).invoke();
        await(() -> state(vm).result != null || state(vm).phase == EditPhase.ERROR);
        assertNotNull(state(vm).message, state(vm).result);
        assertTrue(new File(state(vm).result.outputPath).length() > 0);
        // The screen's effect keyed on the export result (ScreenContent) returns it and finishes.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new MultiStepCoroutine(new MutableStateHolder(state(vm)), editor, null, (byte) 19));
        assertTrue(editor.isFinishing());

        ShadowActivity shadow = shadowOf(editor);
        shadowOf(app).receiveResult(started.intent, shadow.getResultCode(), shadow.getResultIntent());
        Map<String, Object> result = (Map<String, Object>) ((Map<?, ?>) reply.value).get("success");
        assertEquals(state(vm).result.outputPath, result.get("outputPath"));
        assertEquals(1000L, result.get("durationMs"));
    }

    @Test
    public void secondOpenIsBusyAndBlankPathIsMissing() {
        Map<?, ?> missing = (Map<?, ?>) app.messenger.invokeMethod(CHANNEL, "open", Map.of("path", "  ")).value;
        assertEquals("VIDEO_EDITOR_INPUT_MISSING", missing.get("error"));
        DartMessenger.PendingReply first = app.messenger.invokeMethod(CHANNEL, "open", Map.of("path", video));
        assertFalse(first.done);
        Intent started = shadowOf(app).getNextStartedActivityForResult().intent;
        Map<?, ?> busy = (Map<?, ?>) app.messenger.invokeMethod(CHANNEL, "open", Map.of("path", video)).value;
        assertEquals("VIDEO_EDITOR_BUSY", busy.get("error"));
        // A cancelled editor answers null and frees the channel.
        shadowOf(app).receiveResult(started, android.app.Activity.RESULT_CANCELED, null);
        assertTrue(first.done);
        assertEquals(null, ((Map<?, ?>) first.value).get("success"));
        assertFalse(app.messenger.invokeMethod(CHANNEL, "open", Map.of("path", video)).done);
    }

    Object answer(String method, Map<String, Object> args) throws InterruptedException {
        DartMessenger.PendingReply reply = app.messenger.invokeMethod(CHANNEL, method, args);
        await(() -> reply.done);
        return ((Map<?, ?>) reply.value).get("success");
    }

    @Test
    public void recoverRemovesStalePartialExportsAndAcknowledgeRemovesTheCheckpointOfItsRevision() throws Exception {
        File videos = new File(app.getFilesDir(), "content_publish_videos");
        videos.mkdirs();
        File stale = new File(videos, "0123abcd-0123-4567-89ab-0123456789ab.partial.mp4");
        File kept = new File(videos, "1123abcd-0123-4567-89ab-0123456789ab.partial.mp4");
        File finished = new File(videos, "0123abcd-0123-4567-89ab-0123456789ab.mp4");
        for (File f : new File[] {stale, kept, finished}) {
            Files.write(f.toPath(), new byte[] {1});
        }
        assertEquals(1, answer("recover", Map.of("protectedPaths", java.util.List.of(kept.getPath()))));
        assertFalse(stale.exists());
        assertTrue(kept.exists() && finished.exists());

        File checkpoints = new File(app.getFilesDir(), "video-editor-checkpoints");
        checkpoints.mkdirs();
        String id = "ab".repeat(32);
        String r1 = "00000000-0000-4000-8000-000000000001";
        String r2 = "00000000-0000-4000-8000-000000000002";
        File checkpoint = new File(checkpoints, id + ".json");
        Files.write(checkpoint.toPath(), ("{\"revision\":\"" + r2 + "\"}").getBytes());
        assertEquals(false, answer("acknowledge", Map.of("checkpointId", id, "revision", r1)));
        assertTrue(checkpoint.exists());
        assertEquals(false, answer("acknowledge", Map.of("revision", r2)));
        // An id that isn't 64 lowercase hex characters (or a revision not a lowercase UUID) names no checkpoint.
        assertEquals(false, answer("acknowledge", Map.of("checkpointId", id.toUpperCase(), "revision", r2)));
        assertEquals(true, answer("acknowledge", Map.of("checkpointId", id, "revision", r2)));
        assertFalse(checkpoint.exists());
    }
}
