/*
 * Hosts the video editor screen. onCreate turns the launch extras into VideoEditorArgs and gets or
 * creates the retained EditorViewModel2 from the activity's ViewModelStore. It then installs a
 * ComposeHostView whose content is built from that view model's search controller. The editor
 * session inside the view model is what onSaveInstanceState serializes and what onStop pauses or
 * cancels. All five result registrations call back into onEditorResult, which routes camera,
 * gallery, audio, sticker image and microphone permission answers by their byte tag. recordVideo
 * sets captureUri before the camera starts so that the kind 3 answer can find its file.
 */
package com.brareto.social.videoeditor;

import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.brareto.social.R;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import unnamed.ActivityConfigurer;
import unnamed.ApplyCommand;
import unnamed.SetActiveOp;
import unnamed.ArrayConverter;
import unnamed.AudioImporter;
import unnamed.ImportCallback;
import unnamed.MediaFileStore;
import unnamed.MediaImportCoroutine;
import unnamed.AudioMove;
import unnamed.BarStyleFunction;
import unnamed.BaseActivity;
import kotlinx.coroutines.Job;
import unnamed.SeekController;
import unnamed.ChannelSender;
import unnamed.Checks;
import unnamed.ComposeHostView;
import unnamed.ContentLayout;
import unnamed.ContentSlot;
import unnamed.DelayUtils;
import unnamed.EditPhase;
import androidx.lifecycle.ViewModelProvider;
import unnamed.EditorResultCallback;
import unnamed.EditorViewModel2;
import unnamed.FilterListContinuationKt;
import unnamed.HapticThrottle;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import unnamed.LambdaWrapper;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import unnamed.ListenerWrapper;
import unnamed.LoaderOptions;
import unnamed.LogUtils;
import unnamed.MediaUtils3;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import unnamed.Predicate2;
import unnamed.RecordingSession;
import unnamed.ResultContract;
import unnamed.ScreenContent;
import unnamed.SearchController;
import unnamed.PreviewSession;
import unnamed.TimelineUtils;
import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;
import unnamed.VideoEditDocument;
import unnamed.VideoEditorArgs;
import unnamed.VideoSourceImporter;
import unnamed.VideoEditorState;
import unnamed.VideoEditorViewModel;
import unnamed.VideoTextUpdater;
import unnamed.VoiceoverRecorder;
import unnamed.EditorViewModel;
import unnamed.EmptyContext;
import unnamed.StickerEdit;
import unnamed.WallpaperBitmapLoader;

public final class VideoEditorActivity extends BaseActivity implements EditorResultCallback.Receiver {
    /**
     * Taken from retainedSession.editorSession in onCreate. It stays null when onCreate finishes
     * early on an old API level, which is why onSaveInstanceState and onStop check it before use.
     */
    public VideoEditorViewModel session;
    /**
     * Lives in the activity's ViewModelStore, so the same instance comes back after a
     * configuration change. Its replaceVideo and outputPath decide what an import does with picked
     * media.
     */
    public EditorViewModel2 retainedSession;
    /**
     * These are registered as field initializers, so all five exist before onCreate runs. The byte
     * tag passed to EditorResultCallback is the only thing that tells the five callbacks apart.
     */
    public final LoaderOptions galleryPicker = registerForResult(new ResultContract((byte) 1), new EditorResultCallback(this, (byte) 0));
    /**
     * Tag 1 reaches onEditorResult as kind 1, a list of audio URIs for the track named by
     * retainedSession.outputPath.
     */
    public final LoaderOptions audioPicker = registerForResult(new ResultContract((byte) 1), new EditorResultCallback(this, (byte) 1));
    /**
     * Tag 2 reaches onEditorResult as kind 2, with a Boolean grant that decides whether voiceover
     * recording starts.
     */
    public final LoaderOptions permissionLauncher = registerForResult(new ResultContract((byte) 0), new EditorResultCallback(this, (byte) 2));
    /**
     * Tag 3 carries a Boolean from the camera. onEditorResult acts only on true, and only while
     * captureUri is set.
     */
    public final LoaderOptions captureRequester = registerForResult(new ResultContract((byte) 3), new EditorResultCallback(this, (byte) 3));
    /**
     * Tag 4 brings a list of image URIs, and onEditorResult uses only the first of them.
     */
    public final LoaderOptions stickerImagePicker = registerForResult(new ResultContract((byte) 2), new EditorResultCallback(this, (byte) 4));
    /** The cache file that the camera records into (EditTask 4), as CaptureFileProvider shares it. */
    public android.net.Uri captureUri;
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the capture target when the activity is recreated while the camera runs, so
            // the kind 3 answer can still find the file that recordVideo chose.
            captureUri = savedInstanceState.getParcelable("captureUri");
        }
        ActivityConfigurer.enableEdgeToEdge(this, new ListenerWrapper(2, new BarStyleFunction((byte) 11)),
                new ListenerWrapper(2, new BarStyleFunction((byte) 11)));

        int level = Build.VERSION.SDK_INT;
        // Runs before the level check below. From API 29 it turns off the contrast scrim the
        // system would draw behind the edge-to-edge navigation bar.
        if (level >= 29) {
            getWindow().setNavigationBarContrastEnforced(false);
        }
        // Below API 28 the editor is refused. The activity finishes before any view model exists,
        // which leaves session and retainedSession null.
        if (level < 28) {
            Toast.makeText(this, "视频编辑需要 Android 9 或更高版本", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        Intent intent = getIntent();
        String path = intent.getStringExtra("video_editor.path");
        // Every missing string extra becomes an empty string and missing numbers become 0, so
        // VideoEditorArgs never receives null. accountId and sessionId get the same treatment when
        // the args are built.
        if (path == null) path = "";
        String draftId = intent.getStringExtra("video_editor.draft_id");
        if (draftId == null) draftId = "";
        String name = intent.getStringExtra("video_editor.name");
        if (name == null) name = "";
        String mimeType = intent.getStringExtra("video_editor.mime_type");
        if (mimeType == null) mimeType = "";
        int width = intent.getIntExtra("video_editor.width", 0);
        int height = intent.getIntExtra("video_editor.height", 0);
        long durationMs = intent.getLongExtra("video_editor.duration_ms", 0L);
        String initialEditState = intent.getStringExtra("video_editor.initial_edit_state");
        if (initialEditState == null) initialEditState = "";
        String stickerCatalog = intent.getStringExtra("video_editor.sticker_catalog");
        if (stickerCatalog == null) stickerCatalog = "";
        String accountId = intent.getStringExtra("video_editor.account_id");
        String sessionId = intent.getStringExtra("video_editor.session_id");

        List list = intent.getStringArrayListExtra("video_editor.paths");
        List paths;
        // The clip list falls back to the single main path when the paths extra is absent or
        // empty. For example, with no paths extra and video_editor.path set to /a.mp4, paths is
        // [/a.mp4]. With neither extra it is a one-element list.
        if (list == null || (list.isEmpty() ? null : list) == null) {
            // Fall back to a single-element list of the main path
            String singlePath = intent.getStringExtra("video_editor.path");
            if (singlePath == null) singlePath = "";
            paths = DelayUtils.listOf(singlePath);
        } else {
            paths = list;
        }

        VideoEditorArgs args = new VideoEditorArgs(path, name, mimeType, width, height, durationMs,
                initialEditState, paths, draftId, stickerCatalog, accountId == null ? "" : accountId, sessionId == null ? "" : sessionId);

        // Build LinkedHashMap of ViewModel initializers
        LinkedHashMap initializers = new LinkedHashMap();
        // The initializer captures the args and the saved state bundle. It runs only when the
        // store holds no EditorViewModel2 yet, so after a configuration change the stored instance
        // is reused and this new input is not applied.
        LambdaWrapper initializer = new LambdaWrapper(this, args, savedInstanceState, (byte) 27);
        KClass vmClass = JvmClassMappingKt.getKotlinClass(EditorViewModel2.class);
        if (!initializers.containsKey(vmClass)) {
            // Initializers are keyed by Kotlin class, so each view model type has at most one.
            initializers.put(vmClass, new ViewModelInitializer(vmClass, initializer));
        } else {
            LogUtils.raise(46, "A `initializer` with the same `clazz` has already been added: ", vmClass.getQualifiedName());
            return;
        }

        // Build the ViewModel provider from the registered initializers
        Collection collection = initializers.values();
        ViewModelInitializer[] initializerArray = (ViewModelInitializer[]) collection.toArray(new ViewModelInitializer[0]);
        ViewModelProvider.Factory vmFactory = ViewModelProvider.Factory.Companion.from(
                (ViewModelInitializer[]) Arrays.copyOf(initializerArray, initializerArray.length));
        ViewModelStore viewModelStore = getViewModelStore();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        // The provider reads and writes the activity's own ViewModelStore, so the view model
        // outlives configuration changes but not the activity's final finish.
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, vmFactory, extras);

        // Retrieve or create the EditorViewModel2 instance
        KClass vmClassRef = JvmClassMappingKt.getKotlinClass(EditorViewModel2.class);
        String key = vmClassRef.getQualifiedName();
        // A null name means a local or anonymous class, which cannot be a ViewModel
        if (key != null) {
            // The key has the same form ViewModelProvider uses by default for a class. Any other
            // by-class lookup of EditorViewModel2 through this store therefore returns this same
            // instance.
            EditorViewModel2 viewModel = (EditorViewModel2) provider.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + key,
                    vmClassRef);
            retainedSession = viewModel;
            session = retainedSession.editorSession;
        } else {
            Checks.fail("Local and anonymous classes can not be ViewModels");
            return;
        }

        SearchController searchController = retainedSession.searchController;

        // The search controller and this HapticThrottle, which wraps the decor view, are the
        // inputs handed to ScreenContent, and the content slot renders it.
        HapticThrottle systemUi = new HapticThrottle(Objects.requireNonNull(this.getWindow().getDecorView()));

        ContentSlot contentFn = new ContentSlot(
                -460557535, true,
                new ScreenContent(this, searchController, systemUi, (byte) 5)
        );

        // Reuse an existing compose host view if present, otherwise install a new one
        ViewGroup.LayoutParams lp = ContentLayout.defaultLayoutParams;
        View parent = (View) this.getWindow().getDecorView().findViewById(android.R.id.content);
        View childAt = ((ViewGroup) parent).getChildAt(0);
        // A ComposeHostView already sitting as the first child of the content frame is reused and
        // only given the new content, so no second host is added.
        ComposeHostView existing = (childAt instanceof ComposeHostView) ? (ComposeHostView) childAt : null;
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(contentFn);
        } else {
            ComposeHostView newView = new ComposeHostView(this);
            newView.setParentCompositionContext(null);
            newView.setContent(contentFn);
            // Set up owners on decor view
            View decor = this.getWindow().getDecorView();
            // Owners are set on the decor view only where none is present yet. This lets the host
            // view find this activity's lifecycle, ViewModelStore and saved state registry. The
            // tags are set before setContentView attaches the new view.
            if (ViewTreeLifecycleOwner.get(decor) == null) {
                decor.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decor) == null) {
                decor.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (androidx.savedstate.ViewTreeSavedStateRegistryOwner.get(decor) == null) {
                decor.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            this.setContentView(newView, lp);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        VideoEditorViewModel s = session;
        if (s != null) {
            // The project is saved as the serialized current document. While no document has been
            // loaded yet, the session project's initial edit state is saved instead.
            VideoEditorState st = (VideoEditorState) s.stateFlow.getValue();
            VideoEditDocument d = st.document;
            outState.putString("project", d != null
                    ? TimelineUtils.serializeTimeline(d)
                    : s.project.initialEditState);
        }
        EditorViewModel2 ret = this.retainedSession;
        if (ret != null) {
            // replaceVideo and the outputPath track id are saved next to the project because they
            // decide what the next media import does. captureUri is saved so onCreate can restore
            // it.
            outState.putBoolean("replaceVideo", ret.replaceVideo);
            outState.putString("audioReplacementTrackId", ret.outputPath);
        }
        outState.putParcelable("captureUri", captureUri);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStop() {
        if (session != null) {
            // On a configuration change the view model is kept and only cancelAll runs. Otherwise
            // the activity is leaving the screen, and the editor is paused step by step below.
            if (isChangingConfigurations()) {
                VideoEditorViewModel s = session;
                s.cancelAll();
            } else {
                VideoEditorViewModel s = session;
                // pendingPlay is cleared first. Then an audio move in progress is sent to seekTo
                // for its track at 0 ms.
                s.pendingPlay = false;
                SeekController captureController = s.seekController;
                VideoEditorState stForSeek = (VideoEditorState) ((Predicate2) captureController.stateSupplier).get();
                AudioMove audioMove = stForSeek.audioMove;
                if (audioMove != null) {
                    captureController.seekTo(audioMove.trackId, 0L, true, false);
                }
                s.mediaActions.stop();
                // After the media actions stop, one of four branches runs in this order of
                // priority. A recording or finalizing recording is cancelled; else an open text
                // edit gets SetActiveOp(true); else an open color panel is closed; else the
                // preview session is wound down.
                EditPhase phase = ((VideoEditorState) s.stateFlow.getValue()).phase;
                EditPhase recording = EditPhase.RECORDING;
                EditPhase finalizing = EditPhase.FINALIZING_RECORDING;
                Set recordingPhases = ArrayConverter.setOf(new EditPhase[]{recording, finalizing});
                if (recordingPhases.contains(phase)) {
                    // Cancel the voiceover recording and discard its partial output
                    RecordingSession recordingSession = s.recordingSession;
                    Predicate2 stateHolder = (Predicate2) recordingSession.stateHolder;
                    // The generation grows by one, for example from 4 to 5, and the recording job
                    // is cancelled and cleared before the recorder itself is touched.
                    recordingSession.generation += 1L;
                    Job job = recordingSession.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    recordingSession.job = null;
                    VoiceoverRecorder source = (VoiceoverRecorder) recordingSession.source;
                    MediaUtils3 recorderState = source.getRecorderState();
                    MediaRecorder recorder = (MediaRecorder) recorderState.holder;
                    if (recorder != null) {
                        File outputFile = (File) recorderState.cache;
                        // The holder and cache are cleared before release, so even if release
                        // throws, the recorder state no longer points at that recorder. The throw
                        // is swallowed, and the partial output file is then deleted.
                        recorderState.holder = null;
                        recorderState.cache = null;
                        try {
                            recorder.release();
                        } catch (Throwable ignored) {}
                        if (outputFile != null) {
                            outputFile.delete();
                        }
                    }
                    // The cancelled state is sent only when enabledFlag reads false and the phase,
                    // read again from the state holder, is still recording or finalizing. It moves
                    // the phase to READY and carries the cancellation message shown to the user.
                    if (!((Boolean) ((Predicate2) recordingSession.enabledFlag).get())) {
                        VideoEditorState stForCheck = (VideoEditorState) stateHolder.get();
                        EditPhase currentPhase = stForCheck.phase;
                        if (ArrayConverter.setOf(new EditPhase[]{recording, finalizing}).contains(currentPhase)) {
                            ChannelSender sink = (ChannelSender) recordingSession.stateSink;
                            VideoEditorState current = (VideoEditorState) stateHolder.get();
                            sink.send(VideoEditorState.copy(current,
                                    EditPhase.READY,
                                    null,
                                    0L,
                                    false,
                                    null,
                                    null,
                                    "配音录制已取消",
                                    null,
                                    false, false,
                                    null,
                                    null,
                                    null,
                                    false,
                                    null, null, null,
                                    null, null,
                                    null,
                                    false,
                                    null,
                                    false,
                                    null,
                                    false,
                                    33554366));
                        }
                    }
                } else if (((VideoEditorState) s.stateFlow.getValue()).textEdit != null) {
                    // An open text edit is applied by sending SetActiveOp(true) for its id through
                    // the dialog controller.
                    s.dialogController.handleCommand(new ApplyCommand(((VideoEditorState) s.stateFlow.getValue()).textEdit.id, new SetActiveOp(true)));
                } else if (((VideoEditorState) s.stateFlow.getValue()).colorEdit != null) {
                    s.panelController.close();
                } else {
                    PreviewSession ps = s.previewSession;
                    ps.ready = false;
                    // The preview session is marked not ready, and finish runs only when a
                    // document or a position is pending. Its argument says whether a position was
                    // pending: a pending document without a position calls finish(false).
                    if (ps.pendingDocument != null || ps.pendingPosition != null) {
                        ps.finish(ps.pendingPosition != null);
                    }
                }
                // These two steps run on every stop that is not a configuration change. The
                // current player stops playing when ready, and a running thumbnail job is
                // cancelled.
                s.mediaSource.currentPlayer().setPlayWhenReady(false);
                Job thumbJob = (Job) s.thumbnailGenerator.job;
                if (thumbJob != null) {
                    thumbJob.cancel(null);
                }
            }
        }
        super.onStop();
    }

    /** Asks the camera to record a video into a new cache file; onEditorResult 3 adds it as a clip. */
    public final void recordVideo() {
        File folder = new File(getCacheDir(), "editor_captures");
        folder.mkdirs();
        // Each capture gets a new file named by the current time in milliseconds, in
        // editor_captures under the cache directory.
        File file = new File(folder, "capture-" + System.currentTimeMillis() + ".mp4");
        // captureUri is set before the launch so that onEditorResult kind 3 and
        // onSaveInstanceState see the content URI. FileProvider builds that URI under
        // CaptureFileProvider.AUTHORITY.
        captureUri = androidx.core.content.FileProvider.getUriForFile(this, CaptureFileProvider.AUTHORITY, file);
        captureRequester.launch(captureUri);
    }

    /**
     * The answers of the five result registrations: 2, the microphone permission, starts the
     * voiceover recording it was asked for, or says why it can't; 1, the audio picked for
     * retainedSession.outputPath's track, and 0, the videos picked, are copied into the app's files
     * by the retained view model's import (EditorViewModel2.importMaterial), then read into that
     * track (added as music at the playhead when there is none), or (filterList) the first replaces the selected clip when retainedSession.replaceVideo
     * says so, else they are added as clips; 3, a video recorded into captureUri, is added
     * the same way as a picked one; 4, an image picked for the open sticker picker, is decoded and saved
     * as a sticker (WallpaperBitmapLoader) and added as a bundled sticker is (EditorViewModel.addItem).
     */
    @Override
    public final void onEditorResult(byte kind, Object result) {
        // A camera answer becomes a one-element list of picked videos, so it takes the same import
        // path as kind 0. A false answer, a non-Boolean answer or a null captureUri ends here.
        if (kind == 3) {
            if (!Boolean.TRUE.equals(result) || captureUri == null) {
                return;
            }
            kind = 0;
            result = java.util.Collections.singletonList(captureUri);
        }
        VideoEditorViewModel s = session;
        EditorViewModel2 retained = retainedSession;
        if (kind == 1 && retained != null && !((List) result).isEmpty()) {
            List uris = (List) result;
            // Audio import runs AudioImporter on the IO dispatcher into the retained view model's
            // file store. ImportCallback receives outputPath as the track to fill.
            retained.importMaterial(true, (store, continuation) -> kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                    new MediaImportCoroutine(new AudioImporter(getApplicationContext()), uris, (MediaFileStore) store, (byte) 0), (kotlin.coroutines.Continuation) continuation),
                    new ImportCallback(retained.outputPath, retained, null));
            return;
        }
        if (kind == 0 && retained != null && !((List) result).isEmpty()) {
            List uris = (List) result;
            // Picked videos are imported with VideoSourceImporter on the IO dispatcher. filterList
            // then receives replaceVideo and the imported list, and chooses between replacing the
            // selected clip and adding clips.
            retained.importMaterial(true, (store, continuation) -> kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                    new MediaImportCoroutine(new VideoSourceImporter(getApplicationContext()), uris, (MediaFileStore) store, (byte) 2), (kotlin.coroutines.Continuation) continuation),
                    (document, imported, continuation) -> FilterListContinuationKt.filterList(retained.replaceVideo, retained, (List) imported,
                            () -> kotlin.Unit.INSTANCE, (kotlin.coroutines.Continuation) continuation));
            return;
        }
        // Only the first image is used, and nothing is added unless a sticker edit is open. That
        // edit's picker key tells addItem where the loaded sticker goes.
        if (kind == 4 && retained != null && !((List) result).isEmpty()) {
            EditorViewModel stickers = retained.editorModel;
            StickerEdit edit = ((VideoEditorState) s.stateFlow.getValue()).stickerEdit;
            android.net.Uri image = (android.net.Uri) ((List) result).get(0);
            if (edit != null) {
                stickers.addItem(edit.pickerKey(), continuation -> new WallpaperBitmapLoader(stickers.options, image, null)
                        .invoke(EmptyContext.INSTANCE, (kotlin.coroutines.Continuation) continuation));
            }
            return;
        }
        // An empty list for kinds 0, 1 or 4, or a null retainedSession, also lands here and
        // returns because the kind is not 2. For example, an empty gallery pick of kind 0 skips
        // every branch above and ends at this return.
        if (s == null || kind != 2) {
            return;
        }
        // Kind 2 carries the microphone permission answer as a Boolean.
        if ((Boolean) result) {
            s.recordingSession.startRecording();
        } else {
            s.showError("需要麦克风权限才能录制配音");
        }
    }
}
