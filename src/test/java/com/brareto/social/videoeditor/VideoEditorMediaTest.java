/*
 * Opens the video editor the way Flutter does, over the video_editor channel, and builds
 * VideoEditorActivity from the intent the app started for a result. The tests then drive the
 * editor's view model directly, through action and handler objects that call its named methods,
 * and read state from its state flow. The shadow media can't be decoded, so each step that
 * restarts preparation is followed by previewReady, which marks the pending generation ready by
 * hand. Longer work is awaited by polling. Shadows make a small byte file probe as a 3 s 320x240
 * clip and make copied-in audio probe and decode as short PCM.
 */
package com.brareto.social.videoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import com.brareto.social.MasterActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import unnamed.ActionTask;
import unnamed.EditGestureHandler;
import unnamed.EditPhase;
import unnamed.VideoAudioTrack;
import unnamed.VideoEditorState;
import unnamed.VideoEditorViewModel;

/** The editor's media jobs behind its view model: draft and undo/redo, clip duplicate/remove, audio tracks (waveform, audio tool, library), voiceover failure. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VideoEditorMediaTest.AudioProbe.class)
public class VideoEditorMediaTest {
    static final String CHANNEL = "com.brareto.social/video_editor";
    MasterActivity app;
    String video;
    VideoEditorViewModel vm;
    /**
     * Kept so a test can send the editor's result back to the app and open it again.
     */
    ShadowActivity.IntentForResult started;

    @After
    public void settleFrameJobs() throws Exception {
        // Lets frame jobs from this test finish so they don't run into the next one.
        VideoEditorTest.settle();
    }

    @Before
    public void start() throws Exception {
        // Reset before the activity exists, so each test starts from fresh frame timing.
        VideoEditorTest.freshFrameClock();
        app = Robolectric.buildActivity(MasterActivity.class).setup().get();
        shadowOf(app).getNextStartedActivity();
        // A 3 s 320x240 clip as the probe sees it.
        File file = new File(app.getCacheDir(), "clip.mp4");
        Files.write(file.toPath(), "frame-0|frame-1|frame-2".getBytes());
        video = file.getPath();
        // The shadow retriever returns these values for this exact path; the bytes written above
        // are never decoded as video.
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
    }

    /** An audio file the editor copied in reads as 2 s long. */
    @Implements(MediaMetadataRetriever.class)
    public static class AudioProbe extends ShadowMediaMetadataRetriever {
        @Implementation
        @Override
        protected void setDataSource(String path) {
            // Only paths under a video-editor-audio folder get a duration here; other paths keep
            // whatever metadata was added for them.
            if (path.contains("/video-editor-audio/")) {
                addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
            }
            super.setDataSource(path);
        }
    }

    void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // Polls every 20 ms, idling the main looper each time so posted work runs. After 10 s the
        // assertion fails and prints the editor state if a view model exists.
        while (!condition.getAsBoolean()) {
            assertTrue("timed out in " + (vm == null ? null : state()), System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    VideoEditorState state() {
        return (VideoEditorState) vm.stateFlow.getValue();
    }

    /** The preview player reports STATE_READY for the pending preparation (the shadow file can't be decoded). */
    void previewReady() throws InterruptedException {
        await(() -> state().phase != EditPhase.LOADING);
        // Only PREPARING waits on the player; any other phase past LOADING needs nothing.
        if (state().phase == EditPhase.PREPARING) {
            // markReady must accept the current generation before the native ready listener is
            // called with that same generation.
            long generation = vm.mediaSource.seekState.generation;
            assertTrue(vm.mediaSource.seekState.markReady(generation));
            vm.mediaSource.nativeReadyListener.handle(generation);
        }
    }

    /** Flutter opens the editor with these arguments; the editor started under 4108 loads and gets ready. */
    VideoEditorActivity open(Map<String, Object> args) throws InterruptedException {
        app.messenger.invokeMethod(CHANNEL, "open", args);
        // The editor is started for a result, so its intent is taken from the for-result record
        // and kept in started.
        started = shadowOf(app).getNextStartedActivityForResult();
        VideoEditorActivity editor = Robolectric.buildActivity(VideoEditorActivity.class, started.intent).setup().get();
        vm = editor.session;
        // The preview player can't decode the shadow file: its errors, and the preparations they restart, are left out.
        vm.mediaSource.errorListener = null;
        previewReady();
        // The state is the assertion text, so a wrong phase shows the whole state.
        assertEquals(String.valueOf(state()), EditPhase.READY, state().phase);
        return editor;
    }

    int clipsInDraft() {
        try {
            // Counts "clipId" keys in the saved draft JSON. Splitting with limit -1 gives one more
            // piece than there are matches, so "a clipId b clipId c" splits into 3 and counts 2. A
            // missing or unreadable file counts 0.
            return new String(Files.readAllBytes(vm.draftStore.draftFile().toPath())).split("\"clipId\"", -1).length - 1;
        } catch (java.io.IOException e) {
            return 0;
        }
    }

    @Test
    public void redoRestoresAnUndoneSplitAndReopeningTheDraftRestoresTheEdit() throws Exception {
        open(Map.of("path", video, "draftId", "d1"));
        // Each step's draft is awaited before the next, so the saves land in order.
        new EditGestureHandler(1, vm, VideoEditorViewModel.class, "splitSelected", "splitSelected(J)V", 0, (byte) 19).handle(1000L);
        previewReady();
        await(() -> clipsInDraft() == 2);
        new ActionTask(0, vm, VideoEditorViewModel.class, "undo", "undo()V", 0, (byte) 22).invoke();
        previewReady();
        assertEquals(1, state().document.clips.size());
        await(() -> clipsInDraft() == 1);
        new ActionTask(0, vm, VideoEditorViewModel.class, "redo", "redo()V", 0, (byte) 23).invoke();
        previewReady();
        assertEquals(2, state().document.clips.size());
        await(() -> clipsInDraft() == 2);

        // The editor is closed; opened again on the same draft it starts from the split document.
        shadowOf(app).receiveResult(started.intent, android.app.Activity.RESULT_CANCELED, null);
        open(Map.of("path", video, "draftId", "d1"));
        assertEquals(2, state().document.clips.size());
        // The two pieces still add up to the source's 3000 ms.
        assertEquals(3000L, state().document.getTotalDurationMs());
    }

    @Test
    public void theSelectedClipIsDuplicatedAfterItselfAndRemovedButNeverTheOnlyClip() throws Exception {
        open(Map.of("path", video));
        ActionTask remove = new ActionTask(0, vm, VideoEditorViewModel.class, "removeSelected", "removeSelected()V", 0, (byte) 13);
        ActionTask duplicate = new ActionTask(0, vm, VideoEditorViewModel.class, "duplicateSelected", "duplicateSelected()V", 0, (byte) 14);
        String original = ((unnamed.ClipItem) state().document.clips.get(0)).id;
        // With a single clip, remove leaves the document as it was.
        remove.invoke();
        assertEquals(1, state().document.clips.size());
        duplicate.invoke();
        previewReady();
        // The copy doubles the 3 s clip to 6000 ms.
        assertEquals(6000L, state().document.getTotalDurationMs());
        // The duplicate sits right after the original, at index 1, with its own id.
        String copy = ((unnamed.ClipItem) state().document.clips.get(1)).id;
        assertFalse(copy.equals(original));
        assertEquals(copy, state().document.selectedClipId);
        // The selected copy removed, the clip before it is the one left and selected.
        remove.invoke();
        previewReady();
        assertEquals(1, state().document.clips.size());
        assertEquals(original, state().document.selectedClipId);
    }

    /** Opens the clip with an edit state (as Dart keeps it) holding a 2 s song as track music-1, PCM that peaks at half scale. */
    VideoEditorActivity openWithSong() throws Exception {
        File song = new File(app.getFilesDir(), "song.m4a");
        byte[] pcm = new byte[4096];
        // Each little-endian 16-bit sample has low byte 0 and high byte 0x40, which is 16384 or
        // half of 32768, so every sample peaks at 0.5.
        for (int i = 0; i < pcm.length; i += 2) {
            pcm[i + 1] = 0x40;
        }
        Files.write(song.toPath(), pcm);
        ShadowMediaMetadataRetriever.addMetadata(song.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        // The extractor shadow serves these bytes as 8 kHz mono raw audio: 4096 bytes are 2048
        // samples.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(song.getPath()), MediaFormat.createAudioFormat("audio/raw", 8000, 1), pcm);
        // A Dart-side edit state, schema 5, with times in ms. It holds one 3 s clip c1, which is
        // both selected and cover, and the 2 s track music-1 placed from 0 to 2000 ms.
        String editState = "{\"schemaVersion\":5,\"timeUnit\":\"ms\",\"selectedClipId\":\"c1\",\"coverClipId\":\"c1\",\"coverMs\":0,"
                + "\"clips\":[{\"clipId\":\"c1\",\"sourcePath\":\"" + video + "\",\"sourceDurationMs\":3000,\"startMs\":0,\"endMs\":3000,\"coverMs\":0}],"
                + "\"audioTracks\":[{\"trackId\":\"music-1\",\"kind\":\"music\",\"sourcePath\":\"" + song.getPath() + "\",\"sourceDurationMs\":2000,"
                + "\"timelineStartMs\":0,\"timelineEndMs\":2000,\"trimStartMs\":0,\"trimEndMs\":2000,\"volume\":1.0}]}";
        Map<String, Object> args = new HashMap<>();
        args.put("path", video);
        args.put("initialEditState", editState);
        return open(args);
    }

    @Test
    public void anAudioTrackOfTheInitialEditStateGetsItsWaveform() throws Exception {
        openWithSong();
        assertEquals("music-1", ((VideoAudioTrack) state().document.audioTracks.get(0)).trackId);
        await(() -> state().audioWaveforms != null && state().audioWaveforms.containsKey("music-1"));
        float[] peaks = ((unnamed.Waveform) state().audioWaveforms.get("music-1")).peaks;
        // 40 peaks over a 2 s track is one peak per 50 ms.
        assertEquals(40, peaks.length);
        assertEquals(0.5f, peaks[0], 0.01f);
    }

    void editAudio(Object intent) throws InterruptedException {
        // Passes the intent to editAudio through the handler, then completes any preparation the
        // edit started.
        new unnamed.EditorEventHandler(1, vm, VideoEditorViewModel.class, "editAudio",
                "editAudio(Lcom/brareto/social/videoeditor/VideoAudioEditIntent;)V", 0, (byte) 0).handle(intent);
        previewReady();
    }

    @Test
    public void theAudioToolSetsTheClipsOwnSoundAndTrimsLoopsAndRemovesATrack() throws Exception {
        openWithSong();
        // The clip's own sound: its volume, a fade-in longer than the clip (kept to its 3 s), then muted.
        editAudio(new unnamed.ProgressIntent(new unnamed.ClipTarget("c1"), 0.3f));
        editAudio(new unnamed.ProgressIntent2(new unnamed.ClipTarget("c1"), 6000L));
        // False switches the clip's own audio off, as originalAudioEnabled shows below.
        editAudio(new unnamed.FadeIntent("c1", false));
        unnamed.ClipItem clip = (unnamed.ClipItem) state().document.clips.get(0);
        assertEquals(0.3f, clip.originalVolume, 0.0f);
        assertEquals(3000L, clip.originalFadeInMs);
        assertFalse(clip.originalAudioEnabled);

        // The song trimmed to -0.5 s .. 1.5 s of its source (kept from 0), then looped to the end of the video.
        editAudio(new unnamed.TrimIntent("music-1", -500L, 1500L));
        VideoAudioTrack track = (VideoAudioTrack) state().document.audioTracks.get(0);
        // The trim start of -500 ms is held to 0; the end of 1500 ms is kept.
        assertEquals(0L, track.trimStartMs);
        assertEquals(1500L, track.trimEndMs);
        editAudio(new unnamed.SplitIntent("music-1"));
        track = (VideoAudioTrack) state().document.audioTracks.get(0);
        // Looping repeats the 1.5 s trimmed song up to 3000 ms, the end of the video.
        assertTrue(track.loop);
        assertEquals(3000L, track.timelineEndMs);
        editAudio(new unnamed.RemoveIntent("music-1"));
        assertTrue(state().document.audioTracks.isEmpty());
    }

    @Test
    public void aVoiceoverThatRecordedNothingReportsAndAddsNoTrack() throws Exception {
        VideoEditorActivity editor = open(Map.of("path", video));
        // With the permission granted, the request goes straight to recording.
        shadowOf(app.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        ActionTask requestVoiceover = new ActionTask(0, editor, VideoEditorActivity.class, "requestVoiceoverRecording",
                "requestVoiceoverRecording()V", 0, (byte) 18);
        requestVoiceover.invoke();
        assertEquals(EditPhase.RECORDING, state().phase);
        // The recorder's cache file is taken now so the test can check, after the failed stop,
        // that it was deleted.
        File recording = (File) ((unnamed.VoiceoverRecorder) vm.recordingSession.source).getRecorderState().cache;
        // The recorder wrote no file: the stop fails, the editor is ready again with a message and no track.
        requestVoiceover.invoke();
        await(() -> state().phase == EditPhase.READY);
        assertTrue(state().document.audioTracks.isEmpty());
        assertFalse(state().message == null || state().message.isEmpty());
        assertFalse(recording.exists());
        // A new recording can start.
        requestVoiceover.invoke();
        assertEquals(EditPhase.RECORDING, state().phase);
    }

    /** An audio file the editor copied in decodes as 8 kHz mono 16-bit PCM of its bytes. */
    @Implements(MediaExtractor.class)
    public static class CopiedAudio extends ShadowMediaExtractor {
        @Implementation
        @Override
        protected void setDataSource(String path) {
            if (path.contains("/video-editor-audio/")) {
                // Whatever bytes the copied file holds become its PCM, read through
                // VideoEditorTest.read.
                addTrack(DataSource.toDataSource(path), MediaFormat.createAudioFormat("audio/raw", 8000, 1), VideoEditorTest.read(path));
            }
            super.setDataSource(path);
        }
    }

    @Test
    @Config(shadows = {AudioProbe.class, CopiedAudio.class})
    public void aLibraryTrackChosenForAnExistingTrackReplacesItInItsPlace() throws Exception {
        VideoEditorActivity editor = openWithSong();
        await(() -> state().audioWaveforms.containsKey("music-1"));
        // Port 0 takes any free local port. The handler answers /rain.mp3 with the four bytes
        // "rain".
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/rain.mp3", exchange -> {
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write("rain".getBytes());
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/rain.mp3";
        try {
            // The audio tool's replace of music-1 with a found library track.
            new unnamed.StateActionHandler(2, editor.retainedSession, unnamed.EditorViewModel2.class, "importLibraryAudio",
                    "importLibraryAudio(Ljava/lang/String;Lcom/brareto/social/videoeditor/VideoEditorAudioLibraryTrack;)V", 0, (byte) 5)
                    .invoke("music-1", new unnamed.fb6(7, "Rain", "", url, "", 2));
            // Compares the editor's message exactly; the wait ends once it is set.
            await(() -> "\u97f3\u9891\u5df2\u66ff\u6362".equals(state().message));
        } finally {
            // Stopped in finally so a timed-out wait does not leave the server bound.
            server.stop(0);
        }
        assertEquals(1, state().document.audioTracks.size());
        VideoAudioTrack track = (VideoAudioTrack) state().document.audioTracks.get(0);
        assertEquals("music-1", track.trackId);
        assertTrue(track.sourcePath, track.sourcePath.contains("/video-editor-audio/"));
        // The replacement takes music-1's place: the same id, a copied file, and the old 0 to 2000
        // ms span.
        assertEquals(0L, track.timelineStartMs);
        assertEquals(2000L, track.timelineEndMs);
        // The song's waveform (peaks at half scale) is dropped and the new file's loaded: 2 s at 50 ms a bucket, "ra" "in" peaking at 0.86.
        await(() -> state().audioWaveforms.containsKey("music-1")
                && ((unnamed.Waveform) state().audioWaveforms.get("music-1")).peaks[0] > 0.8f);
        assertEquals(40, ((unnamed.Waveform) state().audioWaveforms.get("music-1")).peaks.length);
    }
}
