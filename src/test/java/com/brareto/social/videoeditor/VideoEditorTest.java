package com.brareto.social.videoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;

import com.brareto.social.MasterActivity;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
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
import unnamed.AdjustAction;
import unnamed.AdjustChannel;
import unnamed.ApplyCropGesture;
import unnamed.CanvasBeginEvent;
import unnamed.ChannelAdjustment;
import unnamed.ClipItem;
import unnamed.ClipState;
import unnamed.ClipType;
import unnamed.ColorEditUpdate;
import unnamed.CornerPosition;
import unnamed.DartMessenger;
import unnamed.EditGestureHandler;
import unnamed.EditPhase;
import unnamed.EditTask;
import unnamed.ItemType;
import unnamed.ResizeCornerGesture;
import unnamed.SessionController;
import unnamed.StartColorEdit;
import unnamed.StartCropGesture;
import unnamed.StickerChosen;
import unnamed.StickerEditClosed;
import unnamed.StickerPickerToggled;
import unnamed.TimelineUtils;
import unnamed.VideoAudioTrack;
import unnamed.VideoCropBox;
import unnamed.VideoEditDocument;
import unnamed.VideoEditorState;
import unnamed.VideoEditorViewModel;
import unnamed.VideoStickerSource;
import unnamed.VoiceoverRecorder;

/** The video editor channel: open starts VideoEditorActivity with its clips, its tools change the document, an export answers the parked call. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VideoEditorTest.ExportProbe.class)
public class VideoEditorTest {
    static final String CHANNEL = "com.brareto.social/video_editor";

    MasterActivity app;
    String video;
    VideoEditorViewModel vm;

    @Before
    public void start() throws Exception {
        freshFrameClock();
        app = Robolectric.buildActivity(MasterActivity.class).setup().get();
        shadowOf(app).getNextStartedActivity();
        video = clip("clip.mp4");
        // The volume of the app's files has 4 GB free (StatFs), room for an export.
        org.robolectric.shadows.ShadowStatFs.registerStats(app.getFilesDir(), 1 << 20, 1 << 20, 1 << 20);
    }

    /** A 3 s 320x240 H.264 clip as the probe (MediaMetadataRetriever) and the export (MediaExtractor) see it. */
    String clip(String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        byte[] samples = "frame-0|frame-1|frame-2".getBytes();
        Files.write(file.toPath(), samples);
        String path = file.getPath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), MediaFormat.createVideoFormat("video/avc", 320, 240), samples);
        return path;
    }

    /**
     * The shadow muxer writes the samples as they are: the probe of an export's file reads it as a 320x240 video of 500 ms
     * a video sample (Samples: an upper-case letter and a digit), of an imported video's copy as a 1 s 320x240 video;
     * imported audio and voiceovers as 2 s.
     */
    @Implements(MediaMetadataRetriever.class)
    public static class ExportProbe extends ShadowMediaMetadataRetriever {
        @Implementation
        @Override
        protected void setDataSource(String path) {
            if (path.contains("/video-editor-audio/") || path.contains("/video-editor-voiceovers/")) {
                addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
            }
            boolean export = path.contains("/video-editor-exports/");
            if (export || path.contains("/video-editor-sources/")) {
                long durationMs = export ? 500 * new String(read(path)).chars().filter(Character::isUpperCase).count() : 1000;
                addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
                addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
                addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
            }
            super.setDataSource(path);
        }

        /** Any frame of the clip decodes to a small bitmap. */
        @Implementation
        @Override
        protected android.graphics.Bitmap getFrameAtTime(long timeUs, int option) {
            return android.graphics.Bitmap.createBitmap(32, 24, android.graphics.Bitmap.Config.ARGB_8888);
        }
    }

    static byte[] read(String path) {
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * A MediaExtractor over a file that lists its video samples as "A0|A1|…": a 1080x1920 video track of them (as a 1080p
     * export of the 9:16 canvas has) and an audio track of the same in lower case, one sample each 500 ms, all key frames.
     */
    @Implements(MediaExtractor.class)
    public static class Samples {
        String[][] tracks;
        int track;
        int index;

        @Implementation
        protected void setDataSource(String path) {
            String video = new String(read(path));
            tracks = new String[][] {video.split("\\|"), video.toLowerCase().split("\\|")};
        }

        @Implementation
        protected int getTrackCount() {
            return 2;
        }

        @Implementation
        protected MediaFormat getTrackFormat(int index) {
            return index == 0 ? MediaFormat.createVideoFormat("video/avc", 1080, 1920) : MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
        }

        @Implementation
        protected void selectTrack(int index) {
            track = index;
            this.index = 0;
        }

        @Implementation
        protected void seekTo(long timeUs, int mode) {
            index = (int) (timeUs / 500_000);
        }

        @Implementation
        protected int readSampleData(ByteBuffer buffer, int offset) {
            if (index >= tracks[track].length) {
                return -1;
            }
            byte[] sample = tracks[track][index].getBytes();
            buffer.position(offset);
            buffer.put(sample);
            return sample.length;
        }

        @Implementation
        protected long getSampleTime() {
            return index < tracks[track].length ? index * 500_000L : -1;
        }

        @Implementation
        protected int getSampleFlags() {
            return MediaExtractor.SAMPLE_FLAG_SYNC;
        }

        @Implementation
        protected boolean advance() {
            return ++index < tracks[track].length;
        }
    }

    /** A document provider whose documents are PNGs in the cache folder, named by the Uri's path. */
    public static class Images extends android.content.ContentProvider {
        @Override
        public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            return android.os.ParcelFileDescriptor.open(new File(getContext().getCacheDir(), uri.getPath()), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(android.net.Uri uri) {
            return "image/png";
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Compose UI's main dispatcher is made once per JVM with the Choreographer of the test that first used it; Robolectric
     * gives each test a new Choreographer and drops the callbacks that an earlier test left posted, which would leave the
     * dispatcher waiting for a frame that never comes (and every screen after it never composed again). It is handed this
     * test's Choreographer, and what it had waiting is posted again.
     */
    static void freshFrameClock() throws Exception {
        Object dispatcher = ((kotlin.coroutines.CoroutineContext) androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain())
                .get(kotlinx.coroutines.CoroutineDispatcher.Key);
        android.view.Choreographer choreographer = android.view.Choreographer.getInstance();
        org.robolectric.util.ReflectionHelpers.setField(dispatcher, "choreographer", choreographer);
        Object callback = org.robolectric.util.ReflectionHelpers.getField(dispatcher, "dispatchCallback");
        if ((boolean) org.robolectric.util.ReflectionHelpers.getField(dispatcher, "scheduledFrameDispatch")) {
            choreographer.postFrameCallback((android.view.Choreographer.FrameCallback) callback);
        }
        if ((boolean) org.robolectric.util.ReflectionHelpers.getField(dispatcher, "scheduledTrampolineDispatch")) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post((Runnable) callback);
        }
    }

    /** Lets the frame jobs of a test end while its main looper runs, so none holds the editor's frame-job lock into the next test. */
    @After
    public void settleFrameJobs() throws Exception {
        settle();
    }

    static void settle() throws Exception {
        java.lang.reflect.Field field = unnamed.FrameJobRunner.class.getDeclaredField("mutex");
        field.setAccessible(true);
        kotlinx.coroutines.sync.Mutex lock = (kotlinx.coroutines.sync.Mutex) field.get(null);
        long end = System.currentTimeMillis() + 10000;
        while (lock.isLocked() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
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

    /**
     * The preview player reaches STATE_READY, as PlayerSession's listener reports it (the shadow file can't be decoded),
     * unless the preview got ready at once.
     */
    void previewReady() throws InterruptedException {
        await(() -> state(vm).phase != EditPhase.LOADING);
        if (state(vm).phase != EditPhase.PREPARING) {
            return;
        }
        long generation = vm.mediaSource.seekState.generation;
        assertTrue(vm.mediaSource.seekState.markReady(generation));
        vm.mediaSource.nativeReadyListener.handle(generation);
    }

    static VideoEditorState state(VideoEditorViewModel vm) {
        return (VideoEditorState) vm.stateFlow.getValue();
    }

    DartMessenger.PendingReply reply;
    ShadowActivity.IntentForResult started;

    /** Flutter opens the editor on the clip; the editor started under 4108 loads it and its preview gets ready. */
    VideoEditorActivity openEditor() throws InterruptedException {
        return openEditor(Map.of("path", video, "draftId", "d1", "accountId", "u1"));
    }

    VideoEditorActivity openEditor(Map<String, Object> args) throws InterruptedException {
        reply = app.messenger.invokeMethod(CHANNEL, "open", args);
        assertFalse(reply.done);
        started = shadowOf(app).getNextStartedActivityForResult();
        assertEquals(4108, started.requestCode);
        assertEquals(VideoEditorActivity.class.getName(), started.intent.getComponent().getClassName());
        VideoEditorActivity editor = Robolectric.buildActivity(VideoEditorActivity.class, started.intent).setup().get();
        vm = editor.session;
        // The preview player can't decode the shadow file: its errors, and the preparations they restart, are left out.
        vm.mediaSource.errorListener = null;
        previewReady();
        assertEquals(EditPhase.READY, state(vm).phase);
        return editor;
    }

    /** The screen's windows: its own, then the dialog shown over it, if any. */
    static java.util.List<View> windows(Activity screen) {
        java.util.List<View> windows = new ArrayList<>(java.util.List.of(screen.getWindow().getDecorView()));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            windows.add(dialog.getWindow().getDecorView());
        }
        return windows;
    }

    /** The view on the editor's screen (or its dialog) that shows label (or an icon it describes), once the screen has composed the latest state. */
    static View onScreen(Activity screen, String label) {
        ShadowLooper.idleMainLooper();
        ArrayList<View> found = new ArrayList<>();
        for (View window : windows(screen)) {
            window.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        }
        assertFalse(label, found.isEmpty());
        return found.get(0);
    }

    static void click(Activity screen, String label) {
        assertTrue(label, onScreen(screen, label).performClick());
        ShadowLooper.idleMainLooper();
    }

    /** Drags a finger across view's middle, from one share of its width to another, as on a slider. */
    static void drag(View view, float from, float to) {
        float y = view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, view.getWidth() * from, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_MOVE, view.getWidth() * to, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 100, android.view.MotionEvent.ACTION_UP, view.getWidth() * to, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Taps the screen's (or its dialog's) real-Compose node (a tool tab) whose text is label, where it is laid out, as a finger does. */
    static void tap(Activity screen, String label) {
        View[] view = new View[1];
        androidx.compose.ui.geometry.Rect bounds = composed(screen, label, view).getBoundsInRoot();
        float x = (bounds.getLeft() + bounds.getRight()) / 2;
        float y = (bounds.getTop() + bounds.getBottom()) / 2;
        long now = android.os.SystemClock.uptimeMillis();
        view[0].dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view[0].dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The screen's real-Compose node whose text or description is label, once the screen has composed; view[0] gets the view it is laid out in. */
    static SemanticsNode composed(Activity screen, String label, View[] view) {
        ShadowLooper.idleMainLooper();
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>(windows(screen));
        while (!queue.isEmpty()) {
            View found = queue.poll();
            if (found instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) found).getChildCount(); i++) {
                    queue.add(((android.view.ViewGroup) found).getChildAt(i));
                }
            }
            SemanticsNode node = found instanceof RootForTest ? withText(((RootForTest) found).getSemanticsOwner().getRootSemanticsNode(), label) : null;
            if (node != null && node.getBoundsInRoot().isEmpty()) {
                // Past the end of a row that scrolls: a finger drags the row along, then looks again.
                drag(found, 0.9f, 0.1f);
                return composed(screen, label, view);
            }
            if (node != null) {
                view[0] = found;
                return node;
            }
        }
        throw new AssertionError(label + " is not on the screen");
    }

    static SemanticsNode withText(SemanticsNode node, String label) {
        androidx.compose.ui.semantics.SemanticsPropertyKey<java.util.List<androidx.compose.ui.text.AnnotatedString>> text =
                androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText();
        androidx.compose.ui.semantics.SemanticsPropertyKey<java.util.List<String>> description =
                androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription();
        if (node.getConfig().contains(text) && node.getConfig().get(text).stream().anyMatch(t -> t.getText().equals(label))
                || node.getConfig().contains(description) && node.getConfig().get(description).contains(label)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = withText(child, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theScreenShowsItsControlsAndACopyOfAClipCanBeUndone() throws Exception {
        VideoEditorActivity editor = openEditor(Map.of("path", video, "paths", java.util.List.of(video, clip("second.mp4"))));
        assertEquals(2, state(vm).document.clips.size());
        assertFalse(onScreen(editor, "\u64a4\u9500").isEnabled());
        // The clip tool's panel: copy the selected clip.
        tap(editor, "\u526a\u8f91");
        click(editor, "\u590d\u5236");
        assertEquals(3, state(vm).document.clips.size());
        previewReady();
        assertTrue(onScreen(editor, "\u64a4\u9500").isEnabled());
    }

    @Test
    public void theTimelineSelectsTrimsAndSplitsTheSecondClipAndTheClipPanelSetsItsSpeed() throws Exception {
        VideoEditorActivity editor = openEditor(Map.of("path", video, "paths", java.util.List.of(video, clip("second.mp4"))));
        // The clip strip: a tap on the second clip selects it.
        click(editor, "2");
        previewReady();
        String second = ((ClipItem) state(vm).document.clips.get(1)).id;
        assertEquals(second, state(vm).document.selectedClipId);

        // The trim strip spans its 3 s source: its start handle, found by its description, dragged a sixth along and let go.
        View[] strip = new View[1];
        androidx.compose.ui.geometry.Rect handle = composed(editor, "\u88c1\u526a\u5f00\u59cb\u624b\u67c4", strip).getBoundsInRoot();
        float x = (handle.getLeft() + handle.getRight()) / 2 / strip[0].getWidth();
        drag(strip[0], x, x + 1 / 6f);
        previewReady();
        long start = ((ClipItem) state(vm).document.clips.get(1)).startMs;
        assertEquals(500.0, start, 1.0);
        assertEquals(3000L, ((ClipItem) state(vm).document.clips.get(1)).endMs);
        // The trim done, the timeline shows the trimmed clips again.
        click(editor, "\u5b8c\u6210\u88c1\u526a");
        previewReady();
        assertFalse(state(vm).trimPreviewActive);
        assertEquals(6000L - start, state(vm).document.getTotalDurationMs());

        // The playhead dragged to 2 s, then on to 4 s, 1 s into the second clip: a finger across the timeline to the left each time.
        View[] timeline = new View[1];
        long at = 0;
        for (long to : new long[] {2000L, 4000L}) {
            at = state(vm).positionMs;
            composed(editor, unnamed.AudioUtilsKt.formatDuration(at) + " / 00:05", timeline);
            drag(timeline[0], 0.5f, 0.5f - (to - at) / (6000f - start));
            previewReady();
            assertEquals(to, state(vm).positionMs);
        }

        // The clip panel splits the clip at the playhead.
        tap(editor, "\u526a\u8f91");
        click(editor, "\u5206\u5272");
        previewReady();
        assertEquals(3, state(vm).document.clips.size());
        assertEquals(start + 1000L, ((ClipItem) state(vm).document.clips.get(1)).endMs);
        assertEquals(start + 1000L, ((ClipItem) state(vm).document.clips.get(2)).startMs);

        // Its speed choices: 2x for the selected clip, the split's first part.
        click(editor, "\u53d8\u901f");
        click(editor, "2x");
        previewReady();
        assertEquals(2.0f, ((ClipItem) state(vm).document.clips.get(1)).speed, 0.0f);
        assertEquals(5500L - start, state(vm).document.getTotalDurationMs());

        // The crop tool opens on the trimmed clip at the playhead, the split's second part: its box's top-left corner
        // dragged in by a finger, 应用裁剪 crops that clip, the playhead where it was.
        at = state(vm).positionMs;
        tap(editor, "\u753b\u9762");
        previewReady();
        View layer = previewLayer(editor);
        View box = ((android.view.ViewGroup) layer.getParent()).getChildAt(((android.view.ViewGroup) layer.getParent()).indexOfChild(layer) - 1);
        long now = android.os.SystemClock.uptimeMillis();
        box.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        box.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_MOVE, box.getWidth() / 4f, box.getHeight() / 4f, 0));
        box.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 100, android.view.MotionEvent.ACTION_UP, box.getWidth() / 4f, box.getHeight() / 4f, 0));
        click(editor, "\u5e94\u7528\u88c1\u526a");
        previewReady();
        VideoCropBox crop = ((ClipItem) state(vm).document.clips.get(2)).transform.crop;
        assertTrue(String.valueOf(crop), crop.left > 0.0f && crop.top > 0.0f);
        assertEquals(at, state(vm).positionMs);
    }

    @Test
    @Config(qualifiers = "w600dp-h1000dp")
    public void aTextTypedAndAColourDraggedOnTheScreenChangeTheDocument() throws Exception {
        // A screen wide enough for the whole tool row.
        VideoEditorActivity editor = openEditor();
        // The text tool starts a text edit with a new text; its input opens, the text typed into the field below the bar is
        // applied, and done again closes the edit with the text.
        tap(editor, "\u6587\u5b57");
        assertEquals(ItemType.TEXT, ((ClipState) state(vm).textEdit.draft.overlays.get(0)).type);
        click(editor, "\u7f16\u8f91");
        android.view.ViewGroup bar = (android.view.ViewGroup) onScreen(editor, "\u5b8c\u6210").getParent();
        android.view.ViewGroup panel = (android.view.ViewGroup) bar.getParent();
        ((android.widget.EditText) panel.getChildAt(panel.indexOfChild(bar) + 1)).setText("Hello");
        assertEquals("Hello", state(vm).textEdit.input);
        click(editor, "\u5b8c\u6210");
        assertEquals(null, state(vm).textEdit.input);
        assertEquals("Hello", ((ClipState) state(vm).textEdit.draft.overlays.get(0)).text);
        previewReady();
        click(editor, "\u5b8c\u6210");
        assertEquals(null, state(vm).textEdit);
        ClipState text = (ClipState) state(vm).document.overlays.get(0);
        assertEquals(ItemType.TEXT, text.type);
        assertEquals("Hello", text.text);

        // The colour tool: its brightness row's slider dragged right; closing the tool applies it to the clip.
        tap(editor, "\u6ee4\u955c");
        drag(((android.view.ViewGroup) onScreen(editor, "\u4eae\u5ea6").getParent()).getChildAt(1), 0.5f, 0.75f);
        float brightness = state(vm).colorEdit.settings.brightness;
        assertTrue(String.valueOf(brightness), brightness > 25.0f && brightness < 75.0f);
        tap(editor, "\u6ee4\u955c");
        previewReady();
        assertEquals(null, state(vm).colorEdit);
        assertEquals(brightness, ((ClipItem) state(vm).document.clips.get(0)).color.brightness, 0.0f);
    }

    @Test
    @Config(shadows = Samples.class)
    public void theScreenEditsAndExportsEveryClipWithItsSoundAnsweringTheParkedCallWithACheckpoint() throws Exception {
        // The clip's six video samples, 500 ms apart, with their sound (Samples).
        Files.write(new File(video).toPath(), "A0|A1|A2|A3|A4|A5".getBytes());
        VideoEditorActivity editor = openEditor();
        assertFalse(onScreen(editor, "\u64a4\u9500").isEnabled());

        // The playhead dragged to 1 s, a third of the timeline's width to the left, and the clip panel's split there.
        View[] timeline = new View[1];
        composed(editor, "00:00 / 00:03", timeline);
        drag(timeline[0], 0.5f, 0.5f - 1 / 3f);
        previewReady();
        tap(editor, "\u526a\u8f91");
        click(editor, "\u5206\u5272");
        assertEquals(2, state(vm).document.clips.size());
        previewReady();
        assertTrue(onScreen(editor, "\u64a4\u9500").isEnabled());

        // Export, confirmed in its dialog; the screen's effect keyed on the export result returns it and finishes.
        click(editor, "\u5bfc\u51fa");
        tap(editor, "\u5bfc\u51fa");
        await(editor::isFinishing);
        // Both clips' ranges in order, each with its sound, rendered into a work file that passed the output check and is gone.
        assertEquals("A0A1a0a1A2A3A4A5a2a3a4a5", new String(read(state(vm).result.outputPath)));
        assertEquals(0, new File(app.getFilesDir(), "cache").list().length);
        ShadowActivity shadow = shadowOf(editor);
        shadowOf(app).receiveResult(started.intent, shadow.getResultCode(), shadow.getResultIntent());
        Map<String, Object> result = (Map<String, Object>) ((Map<?, ?>) reply.value).get("success");
        assertEquals(state(vm).result.outputPath, result.get("outputPath"));
        assertEquals(3000L, result.get("durationMs"));
        assertEquals(TimelineUtils.serializeTimeline(state(vm).document), result.get("editState"));
        // The checkpoint written at the export's end is removed once Dart acknowledges the result with it.
        File checkpoint = new File(app.getFilesDir(), "video-editor-checkpoints/" + result.get("checkpointId") + ".json");
        assertTrue(checkpoint.exists());
        assertEquals(true, answer("acknowledge", Map.of("checkpointId", result.get("checkpointId"), "revision", result.get("revision"))));
        assertFalse(checkpoint.exists());
    }

    @Test
    @Config(shadows = Samples.class)
    public void theExportDialogChangesTheExportSettingsAndExportsWithThem() throws Exception {
        Files.write(new File(video).toPath(), "A0|A1|A2|A3|A4|A5".getBytes());
        VideoEditorActivity editor = openEditor();
        click(editor, "\u5bfc\u51fa");
        // The export settings in the dialog (1080p, 30 fps at first): 720p, then 60 fps.
        click(editor, "720p");
        assertEquals(unnamed.Resolution.HD_720, state(vm).exportSettings.resolution);
        click(editor, "60 fps");
        assertEquals(unnamed.FrameRate.FPS_60, state(vm).exportSettings.frameRate);
        assertEquals(unnamed.Resolution.HD_720, state(vm).exportSettings.resolution);
        // Its export button closes it and exports with them: the clip's samples, copied as they are (1080x1920), fail the
        // output check of a 720p frame, and no output is left.
        tap(editor, "\u5bfc\u51fa");
        String invalid = unnamed.ErrorMessages.messageOf(unnamed.ErrorType.OUTPUT_INVALID);
        await(() -> invalid.equals(state(vm).message));
        onScreen(editor, invalid);
        assertEquals(new unnamed.ExportSettings(unnamed.Resolution.HD_720, unnamed.FrameRate.FPS_60, unnamed.VideoCodec.H264,
                unnamed.AudioCodec.AAC), state(vm).exportSettings);
        assertEquals(0, new File(app.getFilesDir(), "video-editor-exports").list().length);
        assertEquals(0, new File(app.getFilesDir(), "cache").list().length);
    }

    @Test
    public void rotateByLessThanAQuarterTurnLeavesTheClip() throws Exception {
        openEditor();
        new EditGestureHandler(1, vm, VideoEditorViewModel.class, "rotateSelected", "rotateSelected(I)V", 0, (byte) 27).handle(45);
        assertEquals(0.0f, ((ClipItem) state(vm).document.clips.get(0)).transform.rotationDegrees, 0.0f);
    }

    @Test
    public void aClipWithoutItsSourceFingerprintAndRevisionGetsThemFromItsFile() throws Exception {
        openEditor();
        ClipItem clip = (ClipItem) state(vm).document.clips.get(0);
        // The clip as a draft without them would hold it; the project binding reads its source file again.
        ClipItem bare = ClipItem.copy(clip, "", "", 0L, 0L, 0L, null, null, 0.0f, null, false, 0.0f, 0L, 0L, null, 0x7FFF9);
        VideoEditDocument document = VideoEditDocument.copy$default(state(vm).document, java.util.List.of(bare), null, null, 0L, null, null, null, null, null, 510);
        vm.stateFlow.update(null, VideoEditorState.copy(state(vm), null, document, 0L, false, null, null, null, null, false, false, null, null, null,
                false, null, null, null, null, null, null, false, null, false, null, false, 33554429));
        await(() -> !((ClipItem) state(vm).document.clips.get(0)).sourceFingerprint.isEmpty());
        ClipItem resolved = (ClipItem) state(vm).document.clips.get(0);
        assertEquals(clip.sourceFingerprint, resolved.sourceFingerprint);
        assertEquals(clip.sourceRevision, resolved.sourceRevision);
        assertEquals(clip.id, resolved.id);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void speedRotationAndCropChangeTheClip() throws Exception {
        VideoEditorActivity editor = openEditor();
        new EditGestureHandler(1, vm, SessionController.class, "setSpeed",
                "setSpeed(Lcom/brareto/social/videoeditor/VideoEditorSessionController;F)V", 1, (byte) 28).handle(2.0f);
        previewReady();
        assertEquals(1500L, state(vm).document.getTotalDurationMs());
        new EditGestureHandler(1, vm, VideoEditorViewModel.class, "rotateSelected", "rotateSelected(I)V", 0, (byte) 27).handle(-90);
        previewReady();
        assertEquals(270.0f, ((ClipItem) state(vm).document.clips.get(0)).transform.rotationDegrees, 0.0f);

        // The crop tool: opened, its top-left corner dragged in, applied.
        EditGestureHandler editFrameCrop = new EditGestureHandler(1, vm, VideoEditorViewModel.class, "editFrameCrop",
                "editFrameCrop(Lcom/brareto/social/videoeditor/VideoFrameCropIntent;)V", 0, (byte) 25);
        editFrameCrop.handle(StartCropGesture.INSTANCE);
        previewReady();
        assertEquals(EditPhase.FRAME_CROPPING, state(vm).phase);
        // The crop box, over the preview under the sticker layer, shows its rule-of-thirds grid in half-clear white.
        View layer = previewLayer(editor);
        View box = ((android.view.ViewGroup) layer.getParent()).getChildAt(((android.view.ViewGroup) layer.getParent()).indexOfChild(layer) - 1);
        assertTrue(pixels(box, 0.3f, 0.36f, c -> android.graphics.Color.alpha(c) > 0 && android.graphics.Color.alpha(c) < 200
                && android.graphics.Color.red(c) > 200 && android.graphics.Color.blue(c) > 200) > 150);
        editFrameCrop.handle(new ResizeCornerGesture(CornerPosition.TOP_LEFT, 0.25f, 0.25f));
        editFrameCrop.handle(ApplyCropGesture.INSTANCE);
        previewReady();
        assertEquals(null, state(vm).frameCrop);
        VideoCropBox crop = ((ClipItem) state(vm).document.clips.get(0)).transform.crop;
        assertTrue(String.valueOf(crop), crop != null && crop.right - crop.left < 1.0f && crop.bottom - crop.top < 1.0f);
    }

    @Test
    public void colourToolAdjustsTheClipWhenClosed() throws Exception {
        openEditor();
        EditGestureHandler editColor = new EditGestureHandler(1, vm, VideoEditorViewModel.class, "editColor",
                "editColor(Lcom/brareto/social/videoeditor/VideoColorPanelCommand;)V", 0, (byte) 26);
        // The colour thumbnails load from the clip's frame at the playhead (0) as soon as the tool opens.
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(160, 120, android.graphics.Bitmap.Config.ARGB_8888);
        frame.eraseColor(android.graphics.Color.RED);
        ShadowMediaMetadataRetriever.addScaledFrame(DataSource.toDataSource(video), 0L, 160, 120, frame);
        editColor.handle(StartColorEdit.INSTANCE);
        previewReady();
        await(() -> {
            ShadowLooper.idleMainLooper(25, java.util.concurrent.TimeUnit.MILLISECONDS);
            return !state(vm).colorThumbnailsLoading;
        });
        android.graphics.Bitmap thumbnail = (android.graphics.Bitmap) state(vm).colorThumbnails.get(unnamed.ColorPreset.ORIGINAL);
        assertTrue(thumbnail != null && thumbnail.sameAs(frame));
        long id = state(vm).colorEdit.id;
        editColor.handle(new ColorEditUpdate(id, new AdjustAction(
                new ChannelAdjustment(AdjustChannel.BRIGHTNESS, 130.0f, true))));
        previewReady();
        vm.closeActiveTool();
        previewReady();
        assertEquals(null, state(vm).colorEdit);
        assertEquals(100.0f, ((ClipItem) state(vm).document.clips.get(0)).color.brightness, 0.0f);
    }

    /** The app's Flutter assets (flutter_assets/…): files of the cache folder under that path. */
    @Implements(android.content.res.AssetManager.class)
    public static class FlutterAssets extends org.robolectric.shadows.ShadowArscAssetManager14 {
        @Implementation
        protected java.io.InputStream open(String name) throws java.io.IOException {
            return new java.io.FileInputStream(new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name));
        }
    }

    @Test
    @Config(shadows = FlutterAssets.class)
    public void aBundledStickerAndALibraryTrackAreAddedFromTheirPanels() throws Exception {
        // Dart's sticker catalog: one bundled sticker, an asset of the Flutter app.
        File cat = new File(app.getCacheDir(), "flutter_assets/assets/stickers/cat.png");
        cat.getParentFile().mkdirs();
        try (java.io.OutputStream out = new java.io.FileOutputStream(cat)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        VideoEditorActivity editor = openEditor(Map.of("path", video, "stickerCatalog",
                "[{\"id\":\"animals\",\"name\":\"\u52a8\u7269\",\"items\":[{\"id\":\"cat\",\"label\":\"\u732b\",\"asset\":\"assets/stickers/cat.png\"}]}]"));
        // The sticker tool's picker, once the catalog has loaded, adds the bundled sticker at the playhead.
        await(() -> !((unnamed.StickerPanelState) editor.retainedSession.editorModel.itemState.getValue()).loading);
        tap(editor, "\u8d34\u7eb8");
        click(editor, "\u6dfb\u52a0\u8d34\u7eb8");
        click(editor, "\u732b");
        await(() -> !state(vm).document.overlays.isEmpty());
        ClipState sticker = (ClipState) state(vm).document.overlays.get(0);
        assertEquals(ItemType.STICKER, sticker.type);
        assertTrue(sticker.stickerPath, sticker.stickerPath.contains("/video-editor-stickers/"));
        tap(editor, "\u8d34\u7eb8");
        assertEquals(null, state(vm).stickerEdit);

        // The music panel searches the library on Dart's side, and its song is downloaded as a new music track.
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/rain.mp3", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "audio/mpeg");
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write("rain".getBytes());
            exchange.close();
        });
        server.start();
        java.util.List<Object> asked = new java.util.ArrayList<>();
        app.messenger.dartHandlers.put(CHANNEL, call -> {
            asked.add(((unnamed.MethodCall) call).arguments);
            return Map.of("success", java.util.List.of(Map.of("id", 7, "title", " Rain ",
                    "audioUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/rain.mp3", "durationSeconds", 2)));
        });
        try {
            click(editor, "\u6dfb\u52a0\u97f3\u4e50");
            // The search field, shown before its label "搜索音乐": the query typed into it.
            View label = onScreen(editor, "\u641c\u7d22\u97f3\u4e50");
            android.view.ViewGroup panel = (android.view.ViewGroup) label.getParent();
            ((android.widget.EditText) panel.getChildAt(panel.indexOfChild(label) - 1)).setText(" rain ");
            await(() -> !asked.isEmpty() && !((unnamed.SearchState) editor.retainedSession.searchController.state.getValue()).loading);
            assertEquals(java.util.List.of(Map.of("query", "rain")), asked);
            click(editor, "\u6dfb\u52a0 Rain");
            await(() -> !state(vm).document.audioTracks.isEmpty());
        } finally {
            server.stop(0);
        }
        VideoAudioTrack track = (VideoAudioTrack) state(vm).document.audioTracks.get(0);
        assertEquals(ClipType.MUSIC, track.kind);
        // Query and title trimmed; the download named by its content type, in the app's audio folder.
        assertTrue(track.sourcePath, track.sourcePath.contains("/video-editor-audio/") && track.sourcePath.endsWith(".mpeg"));
        assertEquals("rain", new String(read(track.sourcePath)));
        await(() -> !(Boolean) editor.retainedSession.busyState.getValue());

        // The audio tool's panel opens the track's volume (PlaybackControls), whose back goes to the track's actions.
        tap(editor, "\u97f3\u9891");
        click(editor, "\u97f3\u8f68 1");
        assertEquals(track.trackId, state(vm).document.selectedAudioTrackId);
        click(editor, "\u97f3\u91cf");
        tap(editor, "\u8fd4\u56de");
        onScreen(editor, "\u5faa\u73af");
    }

    @Test
    public void stickerChosenInThePickerIsAddedAtThePlayhead() throws Exception {
        openEditor();
        EditGestureHandler editSticker = new EditGestureHandler(1, vm, VideoEditorViewModel.class, "editSticker",
                "editSticker(Lcom/brareto/social/videoeditor/VideoStickerCommand;)V", 0, (byte) 23);
        // A press opens the sticker tool; its picker opens and a sticker is chosen.
        editSticker.handle(new CanvasBeginEvent(1L, "sticker-1"));
        editSticker.handle(new StickerPickerToggled(state(vm).stickerEdit.requestId, true, false));
        editSticker.handle(new StickerChosen(state(vm).stickerEdit.pickerKey(), "sticker-1",
                new VideoStickerSource("/stickers/cat.png", "fp", "r1")));
        previewReady();
        ClipState sticker = (ClipState) state(vm).document.overlays.get(0);
        assertEquals(ItemType.STICKER, sticker.type);
        assertEquals("/stickers/cat.png", sticker.stickerPath);
        assertEquals(3000L, sticker.end - sticker.start);
        editSticker.handle(StickerEditClosed.INSTANCE);
        assertEquals(null, state(vm).stickerEdit);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void anImagePickedInTheStickerPickerBecomesASticker() throws Exception {
        VideoEditorActivity editor = openEditor();
        EditGestureHandler editSticker = new EditGestureHandler(1, vm, VideoEditorViewModel.class, "editSticker",
                "editSticker(Lcom/brareto/social/videoeditor/VideoStickerCommand;)V", 0, (byte) 23);
        editSticker.handle(new CanvasBeginEvent(1L, "sticker-1"));
        editSticker.handle(new StickerPickerToggled(state(vm).stickerEdit.requestId, true, false));
        new EditTask(editor, (byte) 1).invoke();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // The document picker answers with a 2000 px wide PNG of a document provider.
        try (java.io.OutputStream out = new java.io.FileOutputStream(new File(app.getCacheDir(), "cat.png"))) {
            android.graphics.Bitmap.createBitmap(2000, 1000, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(Images.class, "images");
        shadowOf(editor).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("content://images/cat.png")));
        await(() -> !state(vm).document.overlays.isEmpty());
        ClipState sticker = (ClipState) state(vm).document.overlays.get(0);
        assertEquals(ItemType.STICKER, sticker.type);
        assertTrue(sticker.stickerPath, sticker.stickerPath.contains("/video-editor-stickers/"));
        // The picker's thumbnail and the preview's image of the sticker are decoded at 512 px at most.
        await(() -> editor.retainedSession.editorModel.stickerModel.uiState.getValue().getStickerImages().containsKey(sticker.stickerPath));
        for (Object decoded : new Object[] {((unnamed.StickerPanelState) editor.retainedSession.editorModel.itemState.getValue()).thumbnails.get(sticker.stickerPath),
                editor.retainedSession.editorModel.stickerModel.uiState.getValue().getStickerImages().get(sticker.stickerPath)}) {
            assertEquals(512, Math.max(((android.graphics.Bitmap) decoded).getWidth(), ((android.graphics.Bitmap) decoded).getHeight()));
        }
    }

    @Test
    public void videosPickedAreCopiedIntoTheAppAndAddedAtTheEndAndCloseEndsTheScreen() throws Exception {
        // Two clips, the first selected: 添加视频 opens the document picker.
        VideoEditorActivity editor = openEditor(Map.of("path", video, "paths", java.util.List.of(video, clip("second.mp4"))));
        // Two videos picked, the second unreadable: the import fails part-way and leaves none of its copies.
        click(editor, "\u6dfb\u52a0\u89c6\u9891");
        Intent failing = new Intent().setData(android.net.Uri.fromFile(new File(video)));
        failing.setClipData(android.content.ClipData.newRawUri("", android.net.Uri.fromFile(new File(app.getCacheDir(), "missing.mp4"))));
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, failing);
        await(() -> !(Boolean) editor.retainedSession.busyState.getValue());
        assertEquals(2, state(vm).document.clips.size());
        assertEquals(0, new File(app.getFilesDir(), "video-editor-sources").list().length);
        click(editor, "\u6dfb\u52a0\u89c6\u9891");
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        shadowOf(editor).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(new File(video))));
        await(() -> state(vm).document.clips.size() == 3);
        previewReady();
        ClipItem added = (ClipItem) state(vm).document.clips.get(2);
        assertTrue(added.sourcePath, added.sourcePath.contains("/video-editor-sources/"));
        assertEquals(added.id, state(vm).document.selectedClipId);
        onScreen(editor, "\u5df2\u6dfb\u52a0 1 \u4e2a\u7247\u6bb5");
        // The copy probes as a 1 s video (ExportProbe).
        assertEquals(7000L, state(vm).document.getTotalDurationMs());

        new EditTask(editor, (byte) 3).invoke();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aVideoRecordedWithTheCameraIsAddedAsAClip() throws Exception {
        VideoEditorActivity editor = openEditor();
        new EditTask(editor, (byte) 4).invoke();
        Intent capture = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        android.net.Uri output = capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // The camera writes its recording into the file it was given.
        try (java.io.OutputStream out = editor.getContentResolver().openOutputStream(output)) {
            out.write(Files.readAllBytes(new File(video).toPath()));
        }
        shadowOf(editor).receiveResult(capture, android.app.Activity.RESULT_OK, null);
        await(() -> state(vm).document.clips.size() == 2);

        // The screen is made again from its saved state while the camera records (the app's process was killed).
        new EditTask(editor, (byte) 4).invoke();
        org.robolectric.shadows.ShadowActivity.IntentForResult again = shadowOf(editor).getNextStartedActivityForResult();
        try (java.io.OutputStream out = editor.getContentResolver().openOutputStream(again.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT))) {
            out.write(Files.readAllBytes(new File(video).toPath()));
        }
        android.os.Bundle saved = new android.os.Bundle();
        editor.onSaveInstanceState(saved);
        VideoEditorActivity remade = Robolectric.buildActivity(VideoEditorActivity.class, started.intent).setup(saved).get();
        vm = remade.session;
        vm.mediaSource.errorListener = null;
        await(() -> state(vm).document.clips.size() == 2);
        shadowOf(remade).callOnActivityResult(again.requestCode, android.app.Activity.RESULT_OK, null);
        await(() -> state(vm).document.clips.size() == 3);
    }

    @Test
    @Config(shadows = {ExportProbe.class, VideoEditorMediaTest.CopiedAudio.class})
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void audioPickedForATrackIsCopiedIntoTheAppAndAddedToTheDocument() throws Exception {
        VideoEditorActivity editor = openEditor();
        File picked = new File(app.getCacheDir(), "song.m4a");
        Files.write(picked.toPath(), "audio".getBytes());
        // The playhead dragged to 1 s; the timeline's 添加音频 opens the music panel, whose 导入 opens the document picker,
        // which answers with the file.
        View[] timeline = new View[1];
        composed(editor, "00:00 / 00:03", timeline);
        drag(timeline[0], 0.5f, 0.5f - 1 / 3f);
        previewReady();
        tap(editor, "\u6dfb\u52a0\u97f3\u9891");
        click(editor, "\u5bfc\u5165");
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        shadowOf(editor).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));
        await(() -> !state(vm).document.audioTracks.isEmpty());
        VideoAudioTrack track = (VideoAudioTrack) state(vm).document.audioTracks.get(0);
        // Added at the playhead and selected; the import's notice gives way to the count added.
        assertEquals(1000L, track.timelineStartMs);
        assertEquals(track.trackId, state(vm).document.selectedAudioTrackId);
        assertEquals("\u5df2\u6dfb\u52a0 1 \u6761\u97f3\u4e50", state(vm).message);
        onScreen(editor, "\u5df2\u6dfb\u52a0 1 \u6761\u97f3\u4e50");
        assertEquals(2000L, track.durationMs);
        assertEquals("audio", new String(Files.readAllBytes(new File(track.sourcePath).toPath())));
        assertFalse(track.sourcePath.equals(picked.getPath()));
        // Its lane draws the loaded waveform's bars in blue (grey placeholder bars before).
        await(() -> state(vm).audioWaveforms.containsKey(track.trackId));
        View[] lane = new View[1];
        composed(editor, "\u97f3\u8f68 1", lane);
        assertTrue(pixels(lane[0], 0f, 1f, c -> android.graphics.Color.red(c) < 0x60 && android.graphics.Color.blue(c) > 0xC0) > 0);
    }

    @Test
    public void voiceoverAskedForTheMicrophoneRecordsAndBecomesATrack() throws Exception {
        VideoEditorActivity editor = openEditor();
        ActionTask requestVoiceover = new ActionTask(0, editor, VideoEditorActivity.class, "requestVoiceoverRecording",
                "requestVoiceoverRecording()V", 0, (byte) 18);
        tap(editor, "\u97f3\u9891");
        // Without the permission the tap asks for it; granted, the recording starts.
        requestVoiceover.invoke();
        ShadowActivity.PermissionsRequest asked = shadowOf(editor).getLastRequestedPermission();
        assertEquals("android.permission.RECORD_AUDIO", asked.requestedPermissions[0]);
        shadowOf(app.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        editor.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0});
        assertEquals(EditPhase.RECORDING, state(vm).phase);
        // The audio panel's row counts the recording's seconds.
        onScreen(editor, "\u5f55\u97f3\u4e2d \u00b7 00:00");
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        onScreen(editor, "\u5f55\u97f3\u4e2d \u00b7 00:02");
        // The recorder's output (the shadow MediaRecorder writes none), then the second tap stops it.
        File recording = (File) ((VoiceoverRecorder) vm.recordingSession.source).getRecorderState().cache;
        Files.write(recording.toPath(), "voice".getBytes());
        requestVoiceover.invoke();
        await(() -> !state(vm).document.audioTracks.isEmpty());
        VideoAudioTrack track = (VideoAudioTrack) state(vm).document.audioTracks.get(0);
        assertEquals(ClipType.VOICEOVER, track.kind);
        assertEquals(recording.getPath(), track.sourcePath);
    }

    @Test
    public void openFailsOnAnUnreadableArgumentMissesABlankPathAndIsBusyWhileOneIsOpen() {
        // A width that isn't an int (Dart sent a double) fails the open and keeps the channel free.
        Map<?, ?> failed = (Map<?, ?>) app.messenger.invokeMethod(CHANNEL, "open", Map.of("path", video, "width", 320.5)).value;
        assertEquals("VIDEO_EDITOR_OPEN_FAILED", failed.get("error"));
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

    @Test
    public void replaceOnTheSecondClipPutsThePickedVideoInItsPlaceWithItsSettings() throws Exception {
        VideoEditorActivity editor = openEditor(Map.of("path", video, "paths", java.util.List.of(video, clip("second.mp4"))));
        // The second clip selected on the clip strip; the clip panel sets its speed to 2x.
        click(editor, "2");
        previewReady();
        tap(editor, "\u526a\u8f91");
        click(editor, "\u53d8\u901f");
        click(editor, "2x");
        previewReady();
        ClipItem second = (ClipItem) state(vm).document.clips.get(1);
        assertEquals(2.0f, second.speed, 0.0f);

        // 替换 opens the document picker, which answers with another video.
        click(editor, "\u66ff\u6362");
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        File picked = new File(clip("picked.mp4"));
        Files.write(picked.toPath(), "P0|P1".getBytes());
        shadowOf(editor).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));
        await(() -> !((ClipItem) state(vm).document.clips.get(1)).sourcePath.equals(second.sourcePath));
        previewReady();
        onScreen(editor, "\u7247\u6bb5\u5df2\u66ff\u6362");
        assertEquals(2, state(vm).document.clips.size());
        assertEquals(video, ((ClipItem) state(vm).document.clips.get(0)).sourcePath);
        ClipItem replaced = (ClipItem) state(vm).document.clips.get(1);
        assertEquals("P0|P1", new String(read(replaced.sourcePath)));
        assertEquals(second.id, replaced.id);
        assertEquals(2.0f, replaced.speed, 0.0f);
        // The copy probes as a 1 s video (ExportProbe), played at 2x.
        assertEquals(3500L, state(vm).document.getTotalDurationMs());
    }

    @Test
    public void anExportAnswersBusyWhileTheLockIsHeldThenSourceChangedForASourceChangedAfterOpening() throws Exception {
        VideoEditorActivity editor = openEditor();
        Files.write(new File(video).toPath(), "B0|B1".getBytes());
        File lockFile = new File(app.getFilesDir(), ".video-editor-export.lock");
        // While another export (or recover) holds the export lock, the export fails before its other checks.
        String busy = unnamed.ErrorMessages.messageOf(unnamed.ErrorType.BUSY);
        try (java.io.RandomAccessFile file = new java.io.RandomAccessFile(lockFile, "rw"); java.nio.channels.FileLock held = file.getChannel().lock()) {
            click(editor, "\u5bfc\u51fa");
            tap(editor, "\u5bfc\u51fa");
            await(() -> busy.equals(state(vm).message));
            onScreen(editor, busy);
        }
        // Once it is free, the changed source fails the export, which lets the lock go.
        String changed = unnamed.ErrorMessages.messageOf(unnamed.ErrorType.SOURCE_CHANGED);
        click(editor, "\u5bfc\u51fa");
        tap(editor, "\u5bfc\u51fa");
        await(() -> changed.equals(state(vm).message));
        onScreen(editor, changed);
        assertEquals(EditPhase.READY, state(vm).phase);
        try (java.io.RandomAccessFile file = new java.io.RandomAccessFile(lockFile, "rw")) {
            assertNotNull(file.getChannel().tryLock());
        }
    }

    /** The probe's frames, each decoder thread noted. */
    @Implements(MediaMetadataRetriever.class)
    public static class FrameThreads extends ExportProbe {
        static final java.util.Set<Thread> decoders = java.util.concurrent.ConcurrentHashMap.newKeySet();
        static final java.util.Set<Long> times = java.util.concurrent.ConcurrentHashMap.newKeySet();

        @Implementation
        @Override
        protected android.graphics.Bitmap getFrameAtTime(long timeUs, int option) {
            decoders.add(Thread.currentThread());
            times.add(timeUs);
            return super.getFrameAtTime(timeUs, option);
        }
    }

    @Test
    @Config(shadows = FrameThreads.class)
    public void theClipStripShowsTheFirstFrameOfEachClipWithThumbnailsDecodedOnTheEditorsFrameThread() throws Exception {
        Map<String, Object> clips = Map.of("path", video, "paths", java.util.List.of(video, clip("second.mp4")));
        VideoEditorActivity editor = openEditor(clips);
        // The strip asks for each clip's first frame: both load, the playhead left at the start.
        BooleanSupplier firstFrames = () -> state(vm).document.clips.stream().allMatch(c -> {
            java.util.List<?> frames = (java.util.List<?>) state(vm).thumbnailsByClip.get(((ClipItem) c).id);
            return frames != null && frames.get(0) != null;
        });
        await(firstFrames);
        assertEquals(0L, state(vm).positionMs);
        assertFalse(state(vm).thumbnailError);
        ShadowLooper.idleMainLooper();
        // Each clip's item in the strip, labelled with its number, shows its first frame.
        for (int i = 0; i < 2; i++) {
            String label = String.valueOf(i + 1);
            ArrayList<View> found = new ArrayList<>();
            editor.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
            android.widget.TextView item = (android.widget.TextView) found.stream()
                    .filter(v -> ((android.widget.TextView) v).getText().toString().equals(label)).findFirst().get();
            android.graphics.drawable.Drawable shown = item.getCompoundDrawables()[1];
            java.util.List<?> frames = (java.util.List<?>) state(vm).thumbnailsByClip.get(((ClipItem) state(vm).document.clips.get(i)).id);
            assertTrue(shown instanceof android.graphics.drawable.BitmapDrawable
                    && ((android.graphics.drawable.BitmapDrawable) shown).getBitmap() == frames.get(0));
        }
        // The frames were decoded on the editor's frame-extraction threads, daemons that keep no process alive.
        assertFalse(FrameThreads.decoders.isEmpty());
        for (Thread decoder : FrameThreads.decoders) {
            assertEquals("editor-frame-extraction", decoder.getName());
            assertTrue(decoder.isDaemon());
        }
        // The frames (both first ones at least) are written to the thumbnail disk cache; the editor opened again on the
        // same clips shows the first ones from there, extracting neither.
        await(() -> vm.thumbnailGenerator.job.isCompleted());
        long first = java.util.Collections.min(FrameThreads.times);
        File cache = new File(app.getCacheDir(), "video-editor-thumbnails");
        assertTrue(cache.list((dir, name) -> name.endsWith(".jpg")).length >= 2);
        shadowOf(app).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        settle();
        FrameThreads.times.clear();
        openEditor(clips);
        await(firstFrames);
        assertFalse(FrameThreads.times.contains(first));
    }

    /** The preview's sticker layer: the Compose view over the player's surface. */
    static View previewLayer(Activity screen) {
        ShadowLooper.idleMainLooper();
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>(windows(screen));
        while (!(queue.peek() instanceof android.view.SurfaceView)) {
            View found = queue.poll();
            for (int i = 0; found instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) found).getChildCount(); i++) {
                queue.add(((android.view.ViewGroup) found).getChildAt(i));
            }
        }
        android.view.ViewGroup box = (android.view.ViewGroup) queue.peek().getParent();
        return box.getChildAt(box.getChildCount() - 1);
    }

    /** How many pixels of view, drawn, between the shares x0..x1 of its width have a colour that matches. */
    static int pixels(View view, float x0, float x1, java.util.function.IntPredicate matches) {
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(drawn));
        int count = 0;
        for (int x = (int) (x0 * view.getWidth()); x < x1 * view.getWidth(); x++) {
            for (int y = 0; y < view.getHeight(); y++) {
                count += matches.test(drawn.getPixel(x, y)) ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theTextAndTheStickerShowOnThePreviewInTheirTimeAndADragMovesTheStickerUpToTheEdge() throws Exception {
        VideoEditorActivity editor = openEditor(Map.of("path", video, "paths", java.util.List.of(video, clip("second.mp4"))));
        // A white text at the middle of the preview from 0 to 3 s, then the sticker there too.
        typeNewText(editor, "Harbor");
        click(editor, "\u5b8c\u6210");
        previewReady();
        // The sticker: a red image, a quarter of the 1080 px wide canvas wide, picked in the sticker tool's picker.
        tap(editor, "\u8d34\u7eb8");
        click(editor, "\u6dfb\u52a0\u8d34\u7eb8");
        click(editor, "\u76f8\u518c");
        android.graphics.Bitmap red = android.graphics.Bitmap.createBitmap(270, 270, android.graphics.Bitmap.Config.ARGB_8888);
        red.eraseColor(android.graphics.Color.RED);
        try (java.io.OutputStream out = new java.io.FileOutputStream(new File(app.getCacheDir(), "red.png"))) {
            red.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(Images.class, "images");
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.parse("content://images/red.png")));
        await(() -> state(vm).document.overlays.size() == 2);
        tap(editor, "\u8d34\u7eb8");
        previewReady();

        // A finger drags the sticker a quarter of the preview's width right: it moves half its way to the edge.
        View layer = previewLayer(editor);
        drag(layer, 0.5f, 0.75f);
        previewReady();
        ClipState sticker = (ClipState) state(vm).document.overlays.get(1);
        assertEquals(0.5f, sticker.offsetX, 0.01f);
        assertEquals(sticker.id, state(vm).document.selectedOverlayId);
        java.util.function.IntPredicate isRed = c -> c == android.graphics.Color.RED;
        java.util.function.IntPredicate isWhite = c -> android.graphics.Color.alpha(c) > 200 && android.graphics.Color.red(c) > 200
                && android.graphics.Color.blue(c) > 200;
        assertTrue(pixels(layer, 0.65f, 0.85f, isRed) > 1000);
        assertEquals(0, pixels(layer, 0f, 0.6f, isRed));
        assertTrue(pixels(layer, 0.35f, 0.6f, isWhite) > 20);
        assertEquals(0, pixels(layer, 0f, 0.3f, isWhite));
        // Selected, it is framed in the accent colour, with the white cross of its handle at its lower right corner.
        assertTrue(pixels(layer, 0.6f, 0.65f, c -> c == 0xFF2F80ED) > 50);
        assertTrue(pixels(layer, 0.86f, 0.92f, isWhite) > 20);

        // Dragged past the right edge, it stops at 0.95; a press on empty canvas clears the selection.
        drag(layer, 0.75f, 1.5f);
        previewReady();
        assertEquals(0.95f, ((ClipState) state(vm).document.overlays.get(1)).offsetX, 0f);
        drag(layer, 0.1f, 0.1f);
        assertEquals(null, state(vm).document.selectedOverlayId);

        // At 4 s, past both their ends, neither shows.
        View[] timeline = new View[1];
        composed(editor, unnamed.AudioUtilsKt.formatDuration(state(vm).positionMs) + " / 00:06", timeline);
        drag(timeline[0], 0.9f, 0.9f - (4000f - state(vm).positionMs) / 6000f);
        previewReady();
        assertEquals(4000L, state(vm).positionMs);
        assertEquals(0, pixels(layer, 0f, 1f, c -> c != 0));

        // A new text's edit: a drag on the text moves it through the edit.
        tap(editor, "\u6587\u5b57");
        drag(layer, 0.5f, 0.25f);
        assertEquals(-0.5f, state(vm).textEdit.findTextLayer().offsetX, 0.01f);
    }

    /** A finger pressed at a share of view's width, across its middle. */
    static long press(View view, int action, long downAt, float at) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(downAt < 0 ? now : downAt, now, action, view.getWidth() * at, view.getHeight() / 2f, 0));
        return now;
    }

    @Test
    public void aStickersRangeEdgeAndALongPressedAudioTrackAreDraggedAlongTheTimeline() throws Exception {
        VideoEditorActivity editor = openEditor();
        // A sticker over the whole 3 s clip and a 2 s music track from its start.
        VideoEditDocument document = VideoEditDocument.copy$default(state(vm).document, null, null, null, 0L, null,
                java.util.List.of(new VideoAudioTrack("music-1", ClipType.MUSIC, video, "fp", 2000L, 0L, 2000L, "r1", 0L, 2000L, 1.0f, 0L, 0L, false)),
                java.util.List.of(new ClipState("sticker-1", ItemType.STICKER, 0L, 3000L, null, "/stickers/cat.png", "fp", "r1", 0x10)),
                null, null, 415);
        vm.stateFlow.update(null, VideoEditorState.copy(state(vm), null, document, 0L, false, null, null, null, null, false, false, null, null, null,
                false, null, null, null, null, null, null, false, null, false, null, false, 33554429));
        // With the playhead at 0 the lanes start at their middle, and a sixth of their width is 500 ms. In the sticker tool,
        // the sticker's left edge dragged right moves its start.
        tap(editor, "\u8d34\u7eb8");
        View[] lane = new View[1];
        composed(editor, "\u8d34\u7eb8 1", lane);
        drag(lane[0], 0.5f, 0.5f + 1 / 6f);
        ClipState sticker = (ClipState) state(vm).document.overlays.get(0);
        assertEquals(500.0, sticker.start, 1.0);
        assertEquals(3000L, sticker.end);
        tap(editor, "\u8d34\u7eb8");
        previewReady();

        // The music track, long-pressed, follows the finger frame by frame with the preview, and stays where it is let go.
        // The screen's frames come as the clock moves on (they come while the track moves).
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        composed(editor, "\u97f3\u8f68 1", lane);
        long down = press(lane[0], android.view.MotionEvent.ACTION_DOWN, -1, 0.55f);
        await(() -> {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            return state(vm).phase == EditPhase.AUDIO_MOVING;
        });
        press(lane[0], android.view.MotionEvent.ACTION_MOVE, down, 0.55f + 1 / 6f);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(500.0, vm.seekController.playbackBinding.seekTarget.pendingSeekMs, 1.0);
        press(lane[0], android.view.MotionEvent.ACTION_UP, down, 0.55f + 1 / 6f);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        previewReady();
        VideoAudioTrack track = (VideoAudioTrack) state(vm).document.audioTracks.get(0);
        assertEquals(500.0, track.timelineStartMs, 1.0);
        assertEquals(2000L, track.getTimelineDurationMs());
    }

    @Test
    public void aTapOnThePreviewPlaysItWithThePlayheadFollowingUntilASecondTapPausesIt() throws Exception {
        VideoEditorActivity editor = openEditor(Map.of("path", video, "paths", java.util.List.of(video, clip("second.mp4"))));
        // The player's surface, under the preview's sticker layer, takes the tap.
        android.view.ViewGroup box = (android.view.ViewGroup) previewLayer(editor).getParent();
        View surface = box.getChildAt(0);
        assertTrue(surface.performClick());
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(state(vm).playing);
        assertTrue(state(vm).positionMs >= 1400 && state(vm).positionMs <= 1500);
        composed(editor, "00:01 / 00:06", new View[1]);
        assertTrue(surface.performClick());
        long paused = state(vm).positionMs;
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertFalse(state(vm).playing);
        assertEquals(paused, state(vm).positionMs);
        // With the playhead dragged to the end, a tap plays it again from the start.
        View[] timeline = new View[1];
        composed(editor, String.format("00:%02d / 00:06", paused / 1000), timeline);
        drag(timeline[0], 0.99f, 0.01f);
        drag(timeline[0], 0.99f, 0.01f);
        previewReady();
        assertEquals(5999L, state(vm).positionMs);
        assertTrue(surface.performClick());
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(state(vm).playing);
        assertTrue(String.valueOf(state(vm).positionMs), state(vm).positionMs <= 500);
    }

    /** The one draft under files/video-editor-drafts (in its account and session's folder), or null. */
    File draft() {
        File[] sessions = new File(app.getFilesDir(), "video-editor-drafts").listFiles();
        File[] drafts = sessions == null || sessions.length == 0 ? null : sessions[0].listFiles();
        return drafts == null || drafts.length == 0 ? null : drafts[0];
    }

    /** Opens the editor with args, copies the selected clip and waits until the draft holds the copy. */
    VideoEditorActivity copiedInDraft(Map<String, Object> args) throws Exception {
        VideoEditorActivity editor = openEditor(args);
        tap(editor, "\u526a\u8f91");
        click(editor, "\u590d\u5236");
        previewReady();
        await(() -> draft() != null && new String(read(draft().getPath())).equals(TimelineUtils.serializeTimeline(state(vm).document)));
        return editor;
    }

    @Test
    public void discardInTheCloseDialogDropsTheEditAndItsDraft() throws Exception {
        Map<String, Object> args = Map.of("path", video, "paths", java.util.List.of(video, clip("second.mp4")), "draftId", "trip-7");
        VideoEditorActivity editor = copiedInDraft(args);
        assertEquals(3, state(vm).document.clips.size());
        // 关闭 asks first, as there is an edit to undo; 放弃 drops it and closes the screen.
        click(editor, "\u5173\u95ed");
        tap(editor, "\u653e\u5f03");
        assertTrue(editor.isFinishing());
        assertEquals(null, draft());
        shadowOf(app).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        openEditor(args);
        assertEquals(2, state(vm).document.clips.size());
    }

    @Test
    public void anEditLeftByBackIsThereWhenTheDraftIsOpenedAgainWithANotice() throws Exception {
        Map<String, Object> args = Map.of("path", video, "paths", java.util.List.of(video, clip("second.mp4")), "draftId", "trip-7");
        copiedInDraft(args).onBackPressed();
        shadowOf(app).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        VideoEditorActivity editor = openEditor(args);
        assertEquals(3, state(vm).document.clips.size());
        onScreen(editor, "\u5df2\u6062\u590d\u672a\u5b8c\u6210\u7684\u7f16\u8f91\u8349\u7a3f");
    }

    /** A finger on the screen's window from a point, moved by (dx, dy) in steps and held still a moment before it lifts (not moved: a tap). */
    static void finger(Activity screen, float[] from, float dx, float dy) {
        View window = screen.getWindow().getDecorView();
        long now = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        for (int step = 1; step <= 10; step++) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20 * step, android.view.MotionEvent.ACTION_MOVE,
                    from[0] + dx * step / 10, from[1] + dy * step / 10, 0));
        }
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 500, android.view.MotionEvent.ACTION_MOVE, from[0] + dx, from[1] + dy, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 520, android.view.MotionEvent.ACTION_UP, from[0] + dx, from[1] + dy, 0));
        // The clock moves on as the finger did, so the screen lays out what the gesture brought.
        ShadowLooper.idleMainLooper(520, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Where view's middle is in its window: {x, y}. */
    static float[] middle(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new float[] {at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void onAPhoneSizedScreenTheClipPanelsRowIsSwipedToBringDeleteIntoView() throws Exception {
        VideoEditorActivity editor = openEditor(Map.of("path", video, "paths", java.util.List.of(video, clip("pier.mp4"))));
        // The clip panel's row is wider than the screen: a finger swipes it left from 复制, and 删除 comes into view.
        tap(editor, "\u526a\u8f91");
        finger(editor, middle(onScreen(editor, "\u590d\u5236")), -300, 0);
        View delete = onScreen(editor, "\u5220\u9664");
        float[] at = middle(delete);
        assertTrue(delete.getWidth() > 0 && at[0] + delete.getWidth() / 2f <= editor.getWindow().getDecorView().getWidth());
        // A tap on it asks first; the confirmation under the row, brought up by a finger, removes the selected clip.
        finger(editor, at, 0, 0);
        onScreen(editor, "\u53d6\u6d88");
        finger(editor, at, 0, -300);
        ArrayList<View> found = new ArrayList<>();
        editor.getWindow().getDecorView().findViewsWithText(found, "\u5220\u9664", View.FIND_VIEWS_WITH_TEXT);
        finger(editor, middle(found.get(found.size() - 1)), 0, 0);
        await(() -> state(vm).document.clips.size() == 1);
    }

    @Test
    @Config(shadows = {ExportProbe.class, VideoEditorMediaTest.CopiedAudio.class})
    public void aMusicTracksTrimPanelMovesItsStartBySlider() throws Exception {
        VideoEditorActivity editor = openEditor();
        File picked = new File(app.getCacheDir(), "song.m4a");
        Files.write(picked.toPath(), "audio".getBytes());
        tap(editor, "\u6dfb\u52a0\u97f3\u9891");
        click(editor, "\u5bfc\u5165");
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(picked)));
        await(() -> !state(vm).document.audioTracks.isEmpty());
        previewReady();
        // The lane of the 2 s track, its waveform loaded.
        View[] timeline = new View[1];
        composed(editor, "\u97f3\u8f68 1", timeline);
        String loaded = "\u97f3\u8f68 1 \u97f3\u9891\u6ce2\u5f62";
        await(() -> withText(((RootForTest) timeline[0]).getSemanticsOwner().getRootSemanticsNode(), loaded) != null);
        int lane = composed(editor, loaded, timeline).getLayoutInfo().getWidth();
        // 音频 → 音轨 1 → 裁剪; the range slider's start thumb set to 1 s of the 2 s track trims it to 1..2 s, its lane half as long.
        tap(editor, "\u97f3\u9891");
        click(editor, "\u97f3\u8f68 1");
        click(editor, "\u88c1\u526a");
        SemanticsNode start = composed(editor, "\u8303\u56f4\u8d77\u70b9", new View[1]);
        assertTrue(start.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetProgress()).getAction().invoke(1000f));
        previewReady();
        VideoAudioTrack track = (VideoAudioTrack) state(vm).document.audioTracks.get(0);
        assertEquals(1000L, track.trimStartMs);
        assertEquals(2000L, track.trimEndMs);
        assertEquals(lane / 2f, composed(editor, loaded, timeline).getLayoutInfo().getWidth(), 1f);
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void aTextsBarInTheTextListIsPressedToPickItAndDraggedToRetimeIt() throws Exception {
        VideoEditorActivity editor = openEditor(Map.of("path", video, "paths", java.util.List.of(video, clip("pier.mp4"))));
        // "Quay" typed into a new text, then copied: two texts over 0..3 s of the 6 s video, the copy selected.
        typeNewText(editor, "Quay");
        previewReady();
        chip(editor, "\u590d\u5236");
        String first = ((ClipState) state(vm).textEdit.draft.overlays.get(0)).id;
        String copy = ((ClipState) state(vm).textEdit.draft.overlays.get(1)).id;
        assertEquals(copy, state(vm).textEdit.findTextLayer().id);
        // The list's rows, a bar each over its text's range of the screen's width: a press on the first one's bar picks it.
        View[] row = new View[1];
        composed(editor, "Quay", row);
        android.view.ViewGroup rows = (android.view.ViewGroup) row[0].getParent().getParent();
        long down = press(rows.getChildAt(0), android.view.MotionEvent.ACTION_DOWN, -1, 0.25f);
        press(rows.getChildAt(0), android.view.MotionEvent.ACTION_UP, down, 0.25f);
        ShadowLooper.idleMainLooper();
        assertEquals(first, state(vm).textEdit.findTextLayer().id);
        // Its right end dragged to 4.5 s moves only its end; the copy's middle dragged by 1 s moves it whole.
        drag(rows.getChildAt(0), 0.5f, 0.75f);
        drag(rows.getChildAt(1), 0.25f, 0.25f + 1 / 6f);
        assertEquals(copy, state(vm).textEdit.findTextLayer().id);
        click(editor, "\u5b8c\u6210");
        ClipState text = (ClipState) state(vm).document.overlays.get(0);
        assertEquals(0.0, text.start, 30.0);
        assertEquals(4500.0, text.end, 30.0);
        ClipState copied = (ClipState) state(vm).document.overlays.get(1);
        assertEquals(1000.0, copied.start, 30.0);
        assertEquals(3000.0, copied.end - copied.start, 1.0);

        // 文字 again starts a new text; a press on the first text's bar picks it in its place, and 删除 removes it.
        tap(editor, "\u6587\u5b57");
        assertEquals(3, state(vm).textEdit.draft.overlays.size());
        composed(editor, "Quay", row);
        rows = (android.view.ViewGroup) row[0].getParent().getParent();
        down = press(rows.getChildAt(0), android.view.MotionEvent.ACTION_DOWN, -1, 0.25f);
        press(rows.getChildAt(0), android.view.MotionEvent.ACTION_UP, down, 0.25f);
        ShadowLooper.idleMainLooper();
        assertEquals(first, state(vm).textEdit.findTextLayer().id);
        assertEquals(2, state(vm).textEdit.draft.overlays.size());
        chip(editor, "\u5220\u9664");
        ArrayList<View> found = new ArrayList<>();
        for (View window : windows(editor)) {
            window.findViewsWithText(found, "\u5220\u9664", View.FIND_VIEWS_WITH_TEXT);
        }
        assertTrue(found.get(found.size() - 1).performClick());
        ShadowLooper.idleMainLooper();
        click(editor, "\u5b8c\u6210");
        assertEquals(java.util.List.of(copy), state(vm).document.overlays.stream().map(o -> ((ClipState) o).id).collect(java.util.stream.Collectors.toList()));
    }

    /** Clicks the text toolbar's button captioned label (the chip above its caption). */
    static void chip(Activity screen, String label) {
        assertTrue(label, ((android.view.ViewGroup) onScreen(screen, label).getParent()).getChildAt(0).performClick());
        ShadowLooper.idleMainLooper();
    }

    /** 文字 starts a text edit with a new text; its input opened by 编辑 takes words in the field below the bar, and 完成 applies them. */
    static void typeNewText(Activity editor, String words) {
        tap(editor, "\u6587\u5b57");
        click(editor, "\u7f16\u8f91");
        android.view.ViewGroup bar = (android.view.ViewGroup) onScreen(editor, "\u5b8c\u6210").getParent();
        android.view.ViewGroup panel = (android.view.ViewGroup) bar.getParent();
        ((android.widget.EditText) panel.getChildAt(panel.indexOfChild(bar) + 1)).setText(words);
        click(editor, "\u5b8c\u6210");
    }
}
