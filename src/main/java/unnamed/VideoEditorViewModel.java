/*
 * Runs a video editor screen's state. One flow of VideoEditorState is shared by every controller,
 * and each method reads that state, checks the phase and any open edit session, and publishes a
 * changed copy. The constructor builds the collaborators in dependency order: player session,
 * repositories, draft store, state flow, thumbnail loader, panel, text, sticker and seek
 * controllers, preview session, importers, recording and export. It also launches long-running
 * collectors on one scope. Document edits go through preparePreview, which publishes PREPARING,
 * asks PlaybackController to seek, and then either settles the phase or starts a timeout job.
 * Thumbnail loading follows each edit. Sticker gestures are validated in onStickerEvent and
 * committed through the sticker controller.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * All collaborators are public final fields set once in the constructor. Only pendingPlay and
 * disposed change afterwards, and the methods below read both of them.
 */
public final class VideoEditorViewModel {
    /**
     * Holds the play request from the last prepareWithPlayback call. It stays set only while that
     * preparation has not reached READY synchronously. prepareWithPlayback clears it on immediate
     * success, and cancelAll clears it unconditionally.
     */
    public boolean pendingPlay;
    /**
     * Checked before state is published in onStickerEvent, preparePreview and showError. While it
     * is true, those paths leave the state untouched.
     */
    public boolean disposed;
    public final VideoEditorArgs project;
    public final String projectId;
    public final CoroutineScope scope;
    public final PlayerSession mediaSource;
    public final WaveformRepository audioLoader;
    public final ComponentGroup projectStore;
    public final ComponentGroup projectLoader;
    public final DraftStore draftStore;
    /**
     * The single mutable editor state. Methods read it with getValue, build a VideoEditorState
     * copy, and publish it with update. Every controller reaches it through suppliers and setters
     * bound to this view model.
     */
    public final MutableResult stateFlow;
    /**
     * A read-only wrapper over stateFlow. It is handed to the collectors (autosave, audio track
     * loading, project binding, export clock) that only observe state.
     */
    public final ReadOnlyState readOnlyState;
    public final ThumbnailLoader thumbnailGenerator;
    /**
     * Its first slot holds the scope, its second a PlaybackCallback with no overrides, and its
     * third a state callback bound to this view model. It is shared with the seek controller,
     * preview session and player holder.
     */
    public final EditorController playbackCoordinator;
    public final PlaybackController playbackController;
    public final PanelController panelController;
    public final SpeedSeekPlayer dialogController;
    /**
     * Six slots hold, in order, the state supplier, state setter, close sender, position supplier,
     * cancel-thumbnails action and reload-thumbnails action. onStickerEvent reads them back by
     * slot, so their order and types must not change.
     */
    public final EditorController stickerController;
    public final SeekController seekController;
    /**
     * Slots one to four hold scope, read-only state, draft store and callback. The fifth slot
     * holds the launched collector job that performs autosave.
     */
    public final TaskHolder autosaveTask;
    /**
     * Holds scope, state supplier, state setter and the timeout handler. preparePreview cancels
     * the job in its fifth slot before each preparation and may store a new timeout job there, so
     * at most one preview timeout is pending.
     */
    public final TaskHolder previewJob;
    public final PreviewSession previewSession;
    public final ImportController projectImporter;
    public final MediaLibraryController mediaLibraryController;
    public final CropController cropController;
    public final ImportController musicImportController;
    /** The sticker, text and colour controllers under the names the editor's actions use. */
    public final EditorController stickerPanel;
    public final SpeedSeekPlayer textPanel;
    public final PanelController colorPanel;
    /** The voiceover recording session. */
    public final RecordingSession recordingSession;
    /** The source check: re-reads the document's clips, tracks and stickers to find changed sources. */
    public final RecordingSession sourceCheck;
    /** Holds the scope and the job of the running export. */
    public final MediaUtils3 exportRunner;
    /** Run as an export starts: stops thumbnail loading. */
    public final Action previewTask;
    /** The media import controller (projectImporter) under the name the screen uses. */
    public final ImportController mediaActions;

    /**
     * Every callback passed below is bound to this instance or to a collaborator built earlier.
     * The assignment order therefore matters: a field must be set before a later line reads it
     * back through this. The constructor launches five coroutines on the scope: autosave, audio
     * tracks, startup, project binding and the clock.
     */
    public VideoEditorViewModel(Context context, VideoEditorArgs project, String projectId) {
        this.project = project;
        this.projectId = projectId;
        // A supervisor job keeps one failing child coroutine from cancelling the scope and the
        // other collectors launched on it.
        CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher backgroundDispatcher = Dispatchers.getDefault();
        // Main.immediate runs resumed work without re-dispatching when the code is already on the
        // main thread. State updates from collectors therefore land on the thread the UI reads
        // from.
        this.scope = CoroutineScopeKt.CoroutineScope(supervisorJob.plus(Dispatchers.getMain().getImmediate()));
        this.mediaSource = new PlayerSession(context);
        ProjectRepository projectRepository = new ProjectRepository();
        AudioMediaLoader frameLoader = new AudioMediaLoader(context, (byte) 5);
        File cacheDir = context.getCacheDir();
        // Thumbnails are cached under the app cache directory, which the system may clear. The
        // loader must tolerate a missing or emptied directory.
        File thumbnailDir = kotlin.io.FilesKt.resolve(cacheDir, "video-editor-thumbnails");
        HevcDetector thumbnailCache = new HevcDetector(thumbnailDir);
        this.audioLoader = new WaveformRepository();
        MusicImporter musicImporter = new MusicImporter(context);
        DocumentCodec documentCodec = new DocumentCodec();
        // The player session's timing object, cast to TaggedHolder, is shared as the engine by the
        // project store, the thumbnail loader and the project importer.
        TaggedHolder storeEngine = (TaggedHolder) this.mediaSource.timing;
        this.projectStore = new ComponentGroup(projectRepository, documentCodec, storeEngine);
        ProjectMediaResolver mediaResolver = new ProjectMediaResolver(context, projectRepository);
        this.projectLoader = new ComponentGroup(this.scope, mediaResolver);
        File filesDir = context.getFilesDir();
        String accountId = project.accountId;
        String sessionId = project.sessionId;
        // Drafts are stored under hashes of the account/session pair and of the draft key
        String sessionKey = HashUtils.digest(new StringBuilder(accountId).append("\n").append(sessionId).toString());
        // The draft key is hashed separately from the account and session pair, so one session can
        // hold several drafts.
        String draftKey = HashUtils.digest(project.draftId);
        // A blank account id is passed to DraftStore as the hasAccount flag set to false.
        boolean hasAccount = !StringUtils.isBlank(accountId);
        this.draftStore = new DraftStore(filesDir, sessionKey, draftKey, hasAccount);
        // The initial state has no document yet. Everything published later is a copy of this
        // value or of one derived from it.
        this.stateFlow = StateFlows.create(new VideoEditorState(null, null, null, 33554431));
        this.readOnlyState = new ReadOnlyState(this.stateFlow);
        TaggedHolder thumbnailEngine = (TaggedHolder) this.mediaSource.timing;
        // Suppliers such as this Predicate2 are bound to this view model and read through get().
        // Each controller receives its own instances rather than a shared one.
        Predicate2 thumbnailState = new Predicate2(this, (byte) 0);
        CoroutineScope scope = this.scope;
        this.thumbnailGenerator = new ThumbnailLoader(scope, frameLoader, thumbnailCache, thumbnailEngine, thumbnailState);
        StateCallback stateCallback = new StateCallback(this, (byte) 9);
        // Fills the coordinator's second slot with a callback that overrides nothing.
        PlaybackCallback noCallback = new PlaybackCallback() {};
        EditorController coordinator = new EditorController();
        coordinator.first = scope;
        coordinator.second = noCallback;
        coordinator.third = stateCallback;
        this.playbackCoordinator = coordinator;
        DraftStore draftStore = this.draftStore;
        ComponentGroup projectLoader = this.projectLoader;
        ReadOnlyState readOnlyState = this.readOnlyState;
        WaveformRepository audioLoader = this.audioLoader;
        // Bound by name to this view model's onPreviewReady(long). PlaybackController receives it
        // and can report preview readiness back here.
        EditorEventHandler onPreviewReady = new EditorEventHandler(1, this, VideoEditorViewModel.class, "onPreviewReady", "onPreviewReady(J)V", 0, (byte) 8);
        this.playbackController = new PlaybackController(this.mediaSource, onPreviewReady);
        Predicate2 panelState = new Predicate2(this, (byte) 9);
        ChannelSender panelStateSetter = new ChannelSender(this, (byte) 6);
        ChannelSender panelCommit = new ChannelSender(this, (byte) 11);
        Predicate2 panelPosition = new Predicate2(this, (byte) 21);
        ThumbnailLoader thumbnailGenerator = this.thumbnailGenerator;
        // The panel receives a way to stop thumbnail generation and, below, a way to restart it
        // through loadThumbnails. It can pause thumbnail work around its own edits.
        ActionTask panelCancelThumbnails = new ActionTask(0, thumbnailGenerator, ThumbnailLoader.class, "cancel", "cancel()V", 0, (byte) 26);
        EditorController playbackCoordinator = this.playbackCoordinator;
        PlaybackController playbackController = this.playbackController;
        PlayerSession mediaSource = this.mediaSource;
        ActionTask panelLoadThumbnails = new ActionTask(0, this, VideoEditorViewModel.class, "loadThumbnails", "loadThumbnails()V", 0, (byte) 27);
        AudioMediaLoader metadataReader = new AudioMediaLoader(context, (byte) 7);
        // The metadata reader, map and request queue grouped here are the same instances passed to
        // MediaUtils3 in the thumbnail holder. The panel and the holder therefore share one cache
        // and one queue.
        ComponentGroup panelResources = new ComponentGroup();
        panelResources.first = metadataReader;
        panelResources.second = new LinkedHashMap<>();
        panelResources.third = new RequestQueue();
        PanelController panel = new PanelController(0);
        panel.scope = scope;
        panel.stateSupplier = panelState;
        panel.stateSetter = panelStateSetter;
        panel.commitHandler = panelCommit;
        panel.positionSupplier = panelPosition;
        panel.cancelThumbnails = panelCancelThumbnails;
        panel.reloadThumbnails = panelLoadThumbnails;
        panel.resources = panelResources;
        // The holder receives the same state supplier and setter as the panel plus the raw state
        // flow. Its view of state stays consistent with the panel's.
        panel.thumbnailHolder = new ImageRequest(panelState, panelStateSetter, (kotlinx.coroutines.flow.StateFlow) this.stateFlow, new MediaUtils3(metadataReader, panelResources.second, panelResources.third), panelStateSetter);
        panelController = panel;
        Predicate2 dialogState = new Predicate2(this, (byte) 22);
        ChannelSender dialogStateSetter = new ChannelSender(this, (byte) 12);
        ChannelSender dialogCommit = new ChannelSender(this, (byte) 13);
        Predicate2 dialogPosition = new Predicate2(this, (byte) 23);
        EditorActionReference dialogCancelThumbnails = new EditorActionReference(0, thumbnailGenerator, ThumbnailLoader.class, "cancel", "cancel()V", 0, (byte) 0);
        EditorActionReference dialogLoadThumbnails = new EditorActionReference(0, this, VideoEditorViewModel.class, "loadThumbnails", "loadThumbnails()V", 0, (byte) 1);
        // The text dialog controller gets the same six kinds of callbacks as the panel, passed
        // through its constructor instead of assigned to fields.
        dialogController = new SpeedSeekPlayer(dialogState, dialogStateSetter, dialogCommit, dialogPosition, dialogCancelThumbnails, dialogLoadThumbnails);
        Predicate2 stickerState = new Predicate2(this, (byte) 6);
        ChannelSender stickerStateSetter = new ChannelSender(this, (byte) 3);
        ChannelSender stickerReset = new ChannelSender(this, (byte) 10);
        Predicate2 stickerPosition = new Predicate2(this, (byte) 25);
        ActionTask stickerCancelThumbnails = new ActionTask(0, thumbnailGenerator, ThumbnailLoader.class, "cancel", "cancel()V", 0, (byte) 28);
        ActionTask stickerLoadThumbnails = new ActionTask(0, this, VideoEditorViewModel.class, "loadThumbnails", "loadThumbnails()V", 0, (byte) 29);
        // The slot order here is the contract onStickerEvent relies on when it casts
        // controller.first to sixth.
        EditorController stickers = new EditorController();
        stickers.first = stickerState;
        stickers.second = stickerStateSetter;
        stickers.third = stickerReset;
        stickers.fourth = stickerPosition;
        stickers.fifth = stickerCancelThumbnails;
        stickers.sixth = stickerLoadThumbnails;
        stickerController = stickers;
        Predicate2 seekState = new Predicate2(this, (byte) 27);
        ChannelSender seekStateSetter = new ChannelSender(this, (byte) 16);
        Predicate2 seekDocument = new Predicate2(this, (byte) 28);
        Predicate2 seekPosition = new Predicate2(this, (byte) 29);
        EditorAction seekAction = new EditorAction(this, (byte) 2);
        // Ties the media source to the coordinator so the seek controller can drive playback.
        PlaybackBinding playbackBinding = new PlaybackBinding(mediaSource, playbackCoordinator, (byte) 18);
        seekController = new SeekController(seekState, seekStateSetter, seekDocument, seekPosition, seekAction, playbackBinding);
        Predicate2 autosaveCallback = new Predicate2(this, (byte) 1);
        TaskHolder autosave = new TaskHolder(0);
        autosave.first = scope;
        autosave.second = readOnlyState;
        autosave.third = draftStore;
        autosave.fourth = autosaveCallback;
        // The autosave collector starts now and its job is kept in the holder's fifth slot. The
        // holder was fully filled on the lines above, so the job never sees empty slots.
        autosave.fifth = Coroutines.launch(scope, null, null, new StateCollectorTask(autosave, null, (byte) 22), 3);
        this.autosaveTask = autosave;
        Predicate2 previewState = new Predicate2(this, (byte) 2);
        ChannelSender previewStateSetter = new ChannelSender(this, (byte) 0);
        // Bound by name to onPreviewPreparationTimeout(long). It becomes the preview holder's
        // fourth slot, which the timeout job launched by preparePreview reports to.
        EditorEventHandler onPreviewTimeout = new EditorEventHandler(1, this, VideoEditorViewModel.class, "onPreviewPreparationTimeout", "onPreviewPreparationTimeout(J)V", 0,
                (byte) 7);
        TaskHolder preview = new TaskHolder(0);
        preview.first = scope;
        preview.second = previewState;
        preview.third = previewStateSetter;
        preview.fourth = onPreviewTimeout;
        // The preview holder is assigned here because PreviewSession and PlayerHolder receive
        // it below.
        this.previewJob = preview;
        Predicate2 sessionState = new Predicate2(this, (byte) 3);
        ChannelSender sessionStateSetter = new ChannelSender(this, (byte) 1);
        Predicate2 sessionDocument = new Predicate2(this, (byte) 4);
        Predicate2 sessionPosition = new Predicate2(this, (byte) 5);
        // A five-argument reference to prepareWithPlayback. It lets PreviewSession re-prepare the
        // preview and request playback when a drag finishes.
        PrepareReference prepareWithPlayback = new PrepareReference(5, this, VideoEditorViewModel.class, "prepareWithPlayback",
                "prepareWithPlayback(Lcom/brareto/social/videoeditor/VideoEditDocument;JLcom/brareto/social/videoeditor/PreviewOperation;Lcom/brareto/social/videoeditor/VideoEditorState;Z)V",
                0);
        EditorActionReference sessionLoadThumbnails = new EditorActionReference(0, this, VideoEditorViewModel.class, "loadThumbnails", "loadThumbnails()V", 0, (byte) 2);
        // The session shares the same preview holder, coordinator and playback controller as
        // preparePreview. The timeout it can start cancels and replaces the same job.
        PreviewSession session = new PreviewSession(sessionState, sessionStateSetter, mediaSource, playbackCoordinator, playbackController, this.previewJob, sessionDocument, sessionPosition, prepareWithPlayback, sessionLoadThumbnails);
        TaskHolder previewJob = this.previewJob;
        previewSession = session;
        TaggedHolder importEngine = (TaggedHolder) mediaSource.timing;
        EditorAction importStarted = new EditorAction(this, (byte) 0);
        EditorAction importFinished = new EditorAction(this, (byte) 1);
        // The project importer uses the shared repository and player engine. Two editor actions
        // bound to this view model are signalled as an import starts and as it finishes.
        projectImporter = new ImportController(scope, projectRepository, importEngine, importStarted, importFinished);
        StateActionHandler loadProjects = new StateActionHandler(2, projectRepository, ProjectRepository.class, "projects",
                "projects(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 8);
        StateActionHandler loadProject = new StateActionHandler(2, projectRepository, ProjectRepository.class, "project",
                "project(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 9);
        MusicImportReference importMusic = new MusicImportReference(4, musicImporter, MusicImporter.class, "importMusic",
                "importMusic(Ljava/util/List;JJLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        Predicate2 libraryState = new Predicate2(this, (byte) 7);
        Predicate2 libraryDocument = new Predicate2(this, (byte) 8);
        StateActionHandler applyMediaMutation = new StateActionHandler(2, this, VideoEditorViewModel.class, "applyMediaMutation",
                "applyMediaMutation(Lcom/brareto/social/videoeditor/VideoEditorMediaMutation;Lkotlin/jvm/functions/Function0;)Z",
                0, (byte) 10);
        EditorEventHandler showMessage = new EditorEventHandler(1, this, VideoEditorViewModel.class, "showMessage", "showMessage(Ljava/lang/String;)V", 0, (byte) 6);
        // The library controller loads project lists and single projects from the repository and
        // imports music. It applies document changes through applyMediaMutation, whose boolean
        // result reports acceptance, and shows messages through showMessage.
        mediaLibraryController = new MediaLibraryController(loadProjects, loadProject, importMusic, libraryState, libraryDocument, applyMediaMutation, showMessage);
        StateActionHandler loadAudioTrack = new StateActionHandler(2, audioLoader, WaveformRepository.class, "load",
                "load(Lcom/brareto/social/videoeditor/VideoAudioTrack;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0, (byte) 7);
        ChannelSender audioStateSetter = new ChannelSender(this, (byte) 2);
        ComponentGroup audioBinding = new ComponentGroup();
        audioBinding.first = readOnlyState;
        audioBinding.second = loadAudioTrack;
        audioBinding.third = audioStateSetter;
        // This collector feeds audio tracks from the observed state to WaveformRepository.load and
        // publishes the results through the setter. Its job is not stored, so it runs as long as
        // the scope does.
        Coroutines.launch(scope, null, null, new StateCollectorTask(audioBinding, null, (byte) 24), 3);
        Predicate2 observerState = new Predicate2(this, (byte) 10);
        Predicate2 observerDocument = new Predicate2(this, (byte) 11);
        Predicate2 observerPosition = new Predicate2(this, (byte) 12);
        Predicate2 observerPlaying = new Predicate2(this, (byte) 13);
        // Built for its effect on the objects passed in. The instance itself is not kept in a
        // field.
        new PlayerHolder(mediaSource, playbackController, previewJob, playbackCoordinator, observerState, observerDocument, observerPosition, observerPlaying);
        // The startup task is launched only after the player observers above are in place.
        Coroutines.launch(scope, null, null, new EditorStartupTask(this, null, (byte) 7), 3);
        Predicate2 projectState = new Predicate2(this, (byte) 14);
        Predicate2 projectDocument = new Predicate2(this, (byte) 15);
        ChannelSender projectStateSetter = new ChannelSender(this, (byte) 4);
        TaskHolder projectBinding = new TaskHolder(0);
        projectBinding.first = readOnlyState;
        projectBinding.second = projectState;
        projectBinding.third = projectLoader;
        projectBinding.fourth = projectDocument;
        projectBinding.fifth = projectStateSetter;
        // Observes state and loads project data through projectLoader, publishing changes with the
        // setter. Like the audio collector, its job is not kept.
        Coroutines.launch(scope, null, null, new ThumbnailRefreshTask(projectBinding, null, (byte) 16), 3);
        Predicate2 toolbarState = new Predicate2(this, (byte) 16);
        ChannelSender toolbarStateSetter = new ChannelSender(this, (byte) 5);
        Predicate2 toolbarDocument = new Predicate2(this, (byte) 17);
        ChannelSender toolbarCommit = new ChannelSender(this, (byte) 7);
        cropController = new CropController(toolbarState, toolbarStateSetter, toolbarCommit, toolbarDocument);
        Predicate2 musicState = new Predicate2(this, (byte) 18);
        ChannelSender musicStateSetter = new ChannelSender(this, (byte) 8);
        Predicate2 musicDocument = new Predicate2(this, (byte) 19);
        ChannelSender musicCommit = new ChannelSender(this, (byte) 9);
        Predicate2 musicPosition = new Predicate2(this, (byte) 20);
        // A second ImportController, distinct from projectImporter, built from the music importer
        // and its own five state callbacks.
        this.musicImportController = new ImportController(scope, musicImporter, musicState, musicStateSetter, musicDocument, musicCommit, musicPosition);
        // The four aliases below point at the same instances as the controller fields, not at
        // copies. Changing one changes both.
        this.stickerPanel = stickerController;
        this.textPanel = dialogController;
        this.colorPanel = panelController;
        this.mediaActions = projectImporter;
        // The voiceover session reads the state, publishes it, pauses playback before recording
        // (17), commits the finished recording's document (7, which prepares the preview) and
        // stops taking recordings once the view model is disposed (0).
        this.recordingSession = new RecordingSession(scope, new VoiceoverRecorder(context), new Predicate2(this, (byte) 2),
                new ChannelSender(this, (byte) 0), new Predicate2(this, (byte) 17), new ChannelSender(this, (byte) 7), new Predicate2(this, (byte) 0));
        // The export runner keeps the scope and, in its third slot, the draft store. The export
        // then works against the same draft storage that autosave writes.
        this.exportRunner = new MediaUtils3(context, scope);
        this.exportRunner.third = draftStore;
        // The clock: while READY the player's position and playing flag go into the state, while
        // EXPORTING the export's progress; it runs until the view model is disposed.
        Coroutines.launch(scope, null, null, new SuspendLambdaTask(new EditSession(exportRunner, new ChannelSender(this, (byte) 0), readOnlyState,
                new Predicate2(this, (byte) 0), new Predicate2(this, (byte) 30)), null, (byte) 16), 3);
        // Built with the shared repository and a null recorder slot. It publishes through the same
        // setter tag as the recording session.
        this.sourceCheck = new RecordingSession(scope, projectRepository, null, new ChannelSender(this, (byte) 0), new Predicate2(this, (byte) 2));
        // A separate reference to ThumbnailLoader.cancel using the same tag as the panel's cancel
        // action.
        this.previewTask = new ActionTask(0, thumbnailGenerator, ThumbnailLoader.class, "cancel", "cancel()V", 0, (byte) 26);
    }

    /**
     * The timeline's visible window changed: the queued thumbnail window is dropped and one is
     * built around the current position.
     */
    public final void refresh() {
        // Emptying the queued order forces loadThumbnails into the branch that computes a fresh
        // twelve-frame window.
        this.thumbnailGenerator.itemOrder = kotlin.collections.CollectionsKt.emptyList();
        loadThumbnails();
    }

    /**
     * Drops the gestures in progress without applying them (the screen is being recreated): an
     * audio move ends where the track was, and a timeline drag returns to where it started.
     */
    public final void cancelAll() {
        // Clearing this stops a play request from surviving the cancelled gestures.
        this.pendingPlay = false;
        AudioMove audioMove = ((VideoEditorState) this.stateFlow.getValue()).audioMove;
        if (audioMove != null) {
            // Passing 0L and the flags true and false ends the move without applying a new offset.
            this.seekController.seekTo(audioMove.trackId, 0L, true, false);
        }
        PreviewSession session = this.previewSession;
        // Only a drag in progress has a pending document or position. Passing false, where
        // closeActiveTool passes true, makes the drag revert instead of apply.
        if (session.pendingDocument != null || session.pendingPosition != null) {
            session.finish(false);
        }
    }

    /**
     * Applies a history step such as undo or redo. historyOperation receives the current history
     * and document and returns the new document and history together, or null when there is
     * nothing to apply.
     */
    public final void applyHistory(PreviewOperation operation, Function2 historyOperation) {
        VideoEditorState value = (VideoEditorState) stateFlow.getValue();
        VideoEditDocument document = value.document;
        // Ignored while there is no document or the phase is anything other than READY, for
        // example while preparing or exporting.
        if (document != null && value.phase == EditPhase.READY) {
            HistoryResult result = (HistoryResult) historyOperation.invoke(value.history, document);
            // A null result leaves state untouched, with no preview and no thumbnail reload.
            if (result != null) {
                VideoEditDocument edited = result.document;
                // The position is kept but clamped into the edited timeline. For example, position
                // 9000 on an edited 5000 ms timeline becomes 4999, the last valid millisecond.
                long position = MathUtil.clampLong(value.positionMs, 0L, edited.getTotalDurationMs() - 1L);
                // Unlike editDocument, the new state takes the history returned by the operation
                // instead of pushing the old document. Undo and redo therefore do not grow the
                // stack.
                preparePreview(edited, position, operation,
                        VideoEditorState.copy(value, null, edited, position, false, null, null, null, null, false, false, null, result.history, null, false,
                        null, null, null, null, null, null, false, null, false, null, false, 33552369), false);
                // This runs after preparePreview has published the new document, so the thumbnails
                // are built from the edited timeline.
                loadThumbnails();
                return;
            }
        }
    }

    /**
     * A null position keeps the current one. Every accepted edit is prepared as a TRIM preview and
     * records the previous document in history.
     */
    public final void editDocument(Long position, ActionHandler transform) {
        VideoEditorState value = (VideoEditorState) stateFlow.getValue();
        VideoEditDocument document = value.document;
        // Refused in any phase other than READY, and while a colour, text or sticker edit session
        // is open.
        if (document != null && value.phase == EditPhase.READY && value.colorEdit == null && value.textEdit == null && value.stickerEdit == null) {
            VideoEditDocument edited = (VideoEditDocument) transform.handle(document);
            // A transform that returns an equal document is a no-op. Nothing is pushed to history
            // and no error is shown.
            if (!Preconditions2.areEqual(edited, document)) {
                long duration = edited.getTotalDurationMs();
                // The edited timeline must be non-empty and at most two hours long
                if (1L <= duration && duration < 7200001L) {
                    // Example: position null, current 12000, edited duration 10000 gives 9999.
                    long clamped = MathUtil.clampLong(position != null ? position.longValue() : value.positionMs, 0L, edited.getTotalDurationMs() - 1L);
                    // The pre-edit document is pushed onto history, so one undo restores it.
                    VideoEditorState next = VideoEditorState.copy(value, null, edited, clamped, false, null, null, null, null, false, false, null, value.history.push(document),
                            null, false, null, null, null, null, null, null, false, null, false, null, false, 8386545);
                    preparePreview(edited, clamped, PreviewOperation.TRIM, next, false);
                    loadThumbnails();
                    return;
                }
                // Reached for a zero-length timeline and for one longer than 7,200,000 ms. The
                // user-facing message says at most two hours of video can be added. The document
                // stays as it was.
                showError("最多可添加 2 小时视频，请减少片段后重试");
            }
        }
    }

    /**
     * Handles one sticker gesture or UI event. Each branch checks the open gesture, the picker,
     * the phase and the request or gesture id, and silently drops events that do not match.
     * Finished edits go through controller.commit, while in-progress changes are only published
     * through the setter.
     */
    public final void onStickerEvent(StickerEvent event) {
        // Events arriving after disposal are ignored entirely.
        if (!this.disposed) {
            EditorController controller = this.stickerController;
            Predicate2 stateSupplier = (Predicate2) controller.first;
            Predicate2 positionSupplier = (Predicate2) controller.fourth;
            ChannelSender stateSetter = (ChannelSender) controller.second;
            // A cancel event ends the editing session whatever the phase or gesture.
            if (event instanceof StickerEditCancelled) {
                controller.startEditing(null);
                return;
            }
            boolean isPress = event instanceof CanvasBeginEvent;
            // A press with no session open first starts one for the pressed overlay, so the same
            // press can be handled below against the new session.
            if (isPress && ((VideoEditorState) stateSupplier.get()).stickerEdit == null) {
                controller.startEditing(((CanvasBeginEvent) event).overlayId);
            }
            // State is re-read because startEditing may have just published a session.
            VideoEditorState state = (VideoEditorState) stateSupplier.get();
            StickerEdit stickerEdit = state.stickerEdit;
            EditPhase status = state.phase;
            // Without a session or a document, only the cancel event above has any effect.
            if (stickerEdit != null) {
                String replaceTargetId = stickerEdit.replaceTargetId;
                long revision = stickerEdit.revision;
                boolean pickerOpen = stickerEdit.pickerOpen;
                VideoStickerGesture gesture = stickerEdit.gesture;
                VideoEditDocument document = state.document;
                if (document != null) {
                    String selectedId = document.selectedOverlayId;
                    List overlays = document.overlays;
                    // Closing is accepted in READY, ERROR and PREPARING. In any other phase it is
                    // dropped.
                    boolean isClose = event.equals(StickerEditClosed.INSTANCE);
                    EditPhase ready = EditPhase.READY;
                    EditPhase preparing = EditPhase.PREPARING;
                    if (isClose) {
                        if (CollectionUtils.setOf(new EditPhase[]{ready, EditPhase.ERROR, preparing}).contains(status)) {
                            // The close is sent through the controller's third slot, not the
                            // regular setter, and thumbnails are then reloaded through the sixth.
                            // loadThumbnails does nothing while a sticker session remains set.
                            positionSupplier.get();
                            ((ChannelSender) controller.third)
                                    .send(VideoEditorState.copy(state, null, null, 0L, false, null, null, "", null, false, false, null, null,
                                    null, false, null, null, null, null, null, null, false, null, false, null, false,
                                    33423287));
                            ((ActionTask) controller.sixth).invoke();
                            return;
                        }
                    } else if (CollectionUtils.setOf(new EditPhase[]{ready, preparing}).contains(status)) {
                        boolean isPickerToggle = event instanceof StickerPickerToggled;
                        ItemType sticker = ItemType.STICKER;
                        if (isPickerToggle) {
                            long requestId = stickerEdit.requestId;
                            StickerPickerToggled toggled = (StickerPickerToggled) event;
                            // A toggle must carry the session's current request id and arrive with
                            // no gesture active. Stale toggles from an earlier request are
                            // ignored.
                            if (requestId == toggled.requestId && gesture == null) {
                                String targetId;
                                // Opening in replace mode needs a selected sticker. If none is
                                // selected, the whole toggle is dropped rather than opening in add
                                // mode.
                                if (toggled.open && toggled.replaceSelection) {
                                    ClipState selected = null;
                                    for (Object element : overlays) {
                                        ClipState item = (ClipState) element;
                                        if (Preconditions2.areEqual(item.id, selectedId) && item.type == sticker) {
                                            selected = item;
                                            break;
                                        }
                                    }
                                    if (selected == null) {
                                        return;
                                    }
                                    targetId = selected.id;
                                    if (targetId == null) {
                                        return;
                                    }
                                } else {
                                    targetId = null;
                                }
                                // The toggle records open or closed and the replace target, and
                                // bumps the revision. It also snaps the position to the player's
                                // position clamped into the timeline.
                                stateSetter.send(VideoEditorState.copy(state, null, null, MathUtil.clampLong(((Number) positionSupplier.get()).longValue(), 0L, document.getTotalDurationMs() - 1L), false,
                                        null, null, null, null, false, false, null, null, null, false, null, null, null,
                                        StickerEdit.copy(stickerEdit, toggled.open, null, revision + 1L, targetId, 5), null, null, false, null, false, null,
                                        false, 33423347));
                                return;
                            }
                        } else if (event instanceof StickerChosen) {
                            StickerChosen chosen = (StickerChosen) event;
                            // A pick is taken only for the current picker key, with the picker
                            // open, no gesture, and phase READY rather than PREPARING.
                            if (Preconditions2.areEqual(chosen.pickerKey, stickerEdit.pickerKey()) && pickerOpen && gesture == null && status == ready) {
                                if (replaceTargetId == null) {
                                    // At most ten stickers may be added
                                    int stickerCount = 0;
                                    for (Object element : overlays) {
                                        if (((ClipState) element).type == sticker) {
                                            stickerCount++;
                                        }
                                    }
                                    if (stickerCount >= 10) {
                                        controller.notifyStickerLimit(state);
                                        return;
                                    }
                                }
                                VideoStickerSource asset = chosen.asset;
                                // Replacement only changes the target's source. If the target was
                                // deleted meanwhile, the document is committed unchanged and the
                                // picker still closes.
                                if (replaceTargetId != null) {
                                    boolean targetExists = false;
                                    for (Object element : overlays) {
                                        ClipState item = (ClipState) element;
                                        if (Preconditions2.areEqual(item.id, replaceTargetId) && item.type == sticker) {
                                            targetExists = true;
                                            break;
                                        }
                                    }
                                    if (targetExists) {
                                        document = VideoTextUpdater.updateOverlay(document, replaceTargetId, new ActionDispatcher2(asset, (byte) 27));
                                    }
                                } else {
                                    String newId = chosen.stickerId;
                                    // A new sticker starts at the clamped position and lasts three
                                    // seconds, cut at the timeline end. With a 10000 ms timeline,
                                    // position 2000 gives 2000..5000 and position 8000 gives
                                    // 8000..10000.
                                    long start = MathUtil.clampLong(state.positionMs, 0L, document.getTotalDurationMs() - 1L);
                                    long end = Math.min(start + 3000L, document.getTotalDurationMs());
                                    ClipState item = new ClipState(newId, sticker, start, end, null,
                                            asset.path, asset.fingerprint, asset.sourceRevision, 524048);
                                    // The sticker is appended after the existing overlays, so it
                                    // draws last, and it becomes the selected one.
                                    document = VideoEditDocument.copy$default(document, null, null, null, 0L, null, null, CollectionUtils.plus((Collection) overlays, item), newId,
                                            null, 319);
                                }
                                controller.commit(state, document);
                                // State is re-read after commit because commit may have published.
                                // The picker is then closed, the replace target cleared and the
                                // revision bumped.
                                stateSetter.send(VideoEditorState.copy((VideoEditorState) stateSupplier.get(), null, null, 0L, false, null, null, null, null, false, false,
                                        null, null, null, false, null, null, null,
                                        StickerEdit.copy(stickerEdit, false, null, revision + 1L, null, 5), null, null, false, null, false, null,
                                        false, 33423359));
                                return;
                            }
                        } else if (event instanceof StickerSelected || event instanceof StickerGestureRejected) {
                            // Selection changes are refused while a gesture is active or the
                            // picker is open. A press that hit no sticker (rejected) clears it.
                            if (gesture == null && !pickerOpen) {
                                String selectedStickerId = event instanceof StickerSelected ? ((StickerSelected) event).stickerId : null;
                                // An id that matches no sticker is turned into null, so selecting
                                // a stale id clears the selection instead of pointing at nothing.
                                if (selectedStickerId != null) {
                                    boolean exists = false;
                                    for (Object element : overlays) {
                                        ClipState item = (ClipState) element;
                                        if (Preconditions2.areEqual(item.id, selectedStickerId) && item.type == sticker) {
                                            exists = true;
                                            break;
                                        }
                                    }
                                    if (!exists) {
                                        selectedStickerId = null;
                                    }
                                }
                                // Only the document's selected id changes. Position and session
                                // are left as they were.
                                stateSetter.send(VideoEditorState.copy(state, null, VideoEditDocument.copy$default(document, null, null, null, 0L, null, null, null, selectedStickerId, null, 383),
                                        0L, false, null, null, null, null, false, false, null, null, null, false, null,
                                        null, null, null, null, null, false, null, false, null, false, 33554429));
                                return;
                            }
                        } else {
                            GestureKind canvas = GestureKind.CANVAS;
                            if (isPress) {
                                // A press starts a canvas gesture only when no gesture is running
                                // and the picker is closed. A press on an unknown id is dropped.
                                if (gesture == null && !pickerOpen) {
                                    CanvasBeginEvent pressed = (CanvasBeginEvent) event;
                                    ClipState pressedItem = null;
                                    for (Object element : overlays) {
                                        ClipState item = (ClipState) element;
                                        if (Preconditions2.areEqual(item.id, pressed.overlayId) && item.type == sticker) {
                                            pressedItem = item;
                                            break;
                                        }
                                    }
                                    if (pressedItem == null) {
                                        return;
                                    }
                                    // While PREPARING the stored position is used in place of the
                                    // player's. Either way it is clamped into the timeline.
                                    long position = MathUtil.clampLong(status == preparing ? state.positionMs : ((Number) positionSupplier.get()).longValue(), 0L, document.getTotalDurationMs() - 1L);
                                    long start = pressedItem.start;
                                    // Only stickers visible at the current position can be grabbed
                                    if (position < pressedItem.end && start <= position) {
                                        // The end is exclusive: a sticker spanning 1000..4000 can
                                        // be grabbed at 1000 but not at 4000. Grabbing selects it
                                        // and records a CANVAS gesture whose origin and current
                                        // layer are both the pressed item.
                                        stateSetter.send(VideoEditorState.copy(state, null,
                                                VideoEditDocument.copy$default(document, null, null, null, 0L, null, null, null, pressedItem.id, null, 383), position,
                                                false, null, null, null, null, false, false, null, null, null, false,
                                                null, null, null,
                                                StickerEdit.copy(stickerEdit, false, new VideoStickerGesture(pressed.ticket, pressedItem, pressedItem, canvas), 0L, null, 27),
                                                null, null, false, null, false, null, false, 33423345));
                                        return;
                                    }
                                    // A press outside the sticker's time range is ignored.
                                    return;
                                }
                            } else if (event instanceof StickerTransformed) {
                                if (gesture != null) {
                                    long gestureId = gesture.ticket;
                                    StickerTransformed transformed = (StickerTransformed) event;
                                    // A transform is applied only to a canvas gesture with the
                                    // same ticket. Events from another gesture or a timing drag
                                    // fall through and change nothing.
                                    if (gestureId != transformed.gestureId || gesture.kind != canvas) {
                                        gesture = null;
                                    }
                                    if (gesture != null) {
                                        ClipState current = gesture.layer;
                                        Float[] values = new Float[4];
                                        float x = transformed.x;
                                        float y = transformed.y;
                                        float scale = transformed.scale;
                                        float rotation = transformed.rotation;
                                        values[0] = x;
                                        values[1] = y;
                                        values[2] = scale;
                                        values[3] = rotation;
                                        Iterable valueList = (Iterable) CollectionUtils.listOf(values);
                                        // Non-finite values leave the sticker unchanged
                                        boolean allFinite = true;
                                        // The check Math.abs(v) <= Float.MAX_VALUE fails for NaN
                                        // and both infinities.
                                        for (Number value : (Iterable<Number>) valueList) {
                                            if (!(Math.abs(value.floatValue()) <= Float.MAX_VALUE)) {
                                                allFinite = false;
                                                break;
                                            }
                                        }
                                        if (allFinite) {
                                            // Offsets are kept within ±0.95 and scale within
                                            // 0.25..4. For example, x 1.3 becomes 0.95 and scale
                                            // 0.1 becomes 0.25.
                                            float clampedX = MathUtil.clampFloat(x, -0.95F, 0.95F);
                                            float clampedY = MathUtil.clampFloat(y, -0.95F, 0.95F);
                                            float clampedScale = MathUtil.clampFloat(scale, 0.25F, 4.0F);
                                            // Java's % keeps the sign of the dividend, so negative
                                            // angles are shifted up. For example, -90 gives 270
                                            // and 450 gives 90.
                                            float angle = rotation % 360.0F;
                                            current = ClipState.copy(current, null, 0L, 0L, null, null, null, null, clampedX, clampedY, clampedScale,
                                                    angle < 0.0F ? angle + 360.0F : angle, 0, 0, 0, false, null, false, null,
                                                    520447);
                                        }
                                        // A transform only updates the gesture's live layer and
                                        // never commits. The document changes once, when the
                                        // gesture ends.
                                        stateSetter.send(VideoEditorState.copy(state, null, null, 0L, false, null, null, null, null, false, false, null,
                                                null, null, false, null, null, null,
                                                StickerEdit.copy(stickerEdit, false, VideoStickerGesture.withLayer(gesture, current), 0L, null, 27), null, null, false, null,
                                                false, null, false, 33423359));
                                        return;
                                    }
                                }
                            } else {
                                boolean isTimingStart = event instanceof StickerTimingStarted;
                                GestureKind timing = GestureKind.TIMING;
                                if (isTimingStart) {
                                    // Timing drags start only in READY, with no gesture and the
                                    // picker closed. The sticker is selected and the position
                                    // snapped as for a press.
                                    if (gesture == null && !pickerOpen && status == ready) {
                                        StickerTimingStarted started = (StickerTimingStarted) event;
                                        ClipState startedItem = null;
                                        for (Object element : overlays) {
                                            ClipState item = (ClipState) element;
                                            if (Preconditions2.areEqual(item.id, started.stickerId) && item.type == sticker) {
                                                startedItem = item;
                                                break;
                                            }
                                        }
                                        if (startedItem == null) {
                                            return;
                                        }
                                        long position = MathUtil.clampLong(((Number) positionSupplier.get()).longValue(), 0L, document.getTotalDurationMs() - 1L);
                                        stateSetter.send(VideoEditorState.copy(state, null,
                                                VideoEditDocument.copy$default(document, null, null, null, 0L, null, null, null, startedItem.id, null, 383), position,
                                                false, null, null, null, null, false, false, null, null, null, false,
                                                null, null, null,
                                                StickerEdit.copy(stickerEdit, false, new VideoStickerGesture(started.gestureId, startedItem, startedItem, timing), 0L, null, 27),
                                                null, null, false, null, false, null, false, 33423345));
                                        return;
                                    }
                                } else if (event instanceof StickerTimingDragged) {
                                    if (gesture != null) {
                                        long gestureId = gesture.ticket;
                                        StickerTimingDragged dragged = (StickerTimingDragged) event;
                                        // A drag is applied only to a TIMING gesture with the same
                                        // id.
                                        if (gestureId != dragged.gestureId || gesture.kind != timing) {
                                            gesture = null;
                                        }
                                        if (gesture != null) {
                                            ClipState original = gesture.origin;
                                            // The range is always computed from the gesture's
                                            // origin, not from the last layer. Each drag event
                                            // therefore carries offsets measured from where the
                                            // drag began.
                                            Pair2 range = TimingMath.dragRange(original.start, original.end, document.getTotalDurationMs(), dragged.startOffset, dragged.endOffset);
                                            stateSetter.send(VideoEditorState.copy(state, null, null, 0L, false, null, null, null, null, false, false,
                                                    null, null, null, false, null, null, null,
                                                    StickerEdit.copy(stickerEdit, false,
                                                    VideoStickerGesture.withLayer(gesture,
                                                    original.withRange(((Number) range.first).longValue(), ((Number) range.second).longValue())), 0L,
                                                    null, 27), null, null, false, null, false, null, false, 33423359));
                                            return;
                                        }
                                    }
                                } else if (event.equals(StickerFitRequested.INSTANCE)) {
                                    // Fit and reset act on the selected sticker and commit at
                                    // once, each creating one history step.
                                    if (gesture == null && !pickerOpen && status == ready) {
                                        ClipState selected = null;
                                        for (Object element : overlays) {
                                            ClipState item = (ClipState) element;
                                            if (Preconditions2.areEqual(item.id, selectedId) && item.type == sticker) {
                                                selected = item;
                                                break;
                                            }
                                        }
                                        if (selected == null) {
                                            return;
                                        }
                                        // The fit transform receives the whole document, so it can
                                        // size the sticker against it.
                                        controller.commit(state, VideoTextUpdater.updateOverlay(document, selected.id, new ActionDispatcher2(document, (byte) 23)));
                                        return;
                                    }
                                } else if (event.equals(StickerResetRequested.INSTANCE)) {
                                    if (gesture == null && !pickerOpen && status == ready) {
                                        ClipState selected = null;
                                        for (Object element : overlays) {
                                            ClipState item = (ClipState) element;
                                            if (Preconditions2.areEqual(item.id, selectedId) && item.type == sticker) {
                                                selected = item;
                                                break;
                                            }
                                        }
                                        // Reset commits even when no sticker is selected, passing
                                        // the document unchanged.
                                        controller.commit(state, selected != null ? VideoTextUpdater.updateOverlay(document, selected.id, new TimelineEditHandler((byte) 20)) : document);
                                        return;
                                    }
                                } else if (event instanceof StickerGestureEnded) {
                                    if (gesture != null) {
                                        long gestureId = gesture.ticket;
                                        StickerGestureEnded ended = (StickerGestureEnded) event;
                                        // Only the matching gesture id ends a gesture. Unlike
                                        // transform and drag, the gesture kind is not checked
                                        // here.
                                        if (gestureId != ended.gestureId) {
                                            gesture = null;
                                        }
                                        if (gesture != null) {
                                            // A cancelled gesture commits the original document. A
                                            // completed one writes the live layer back to that
                                            // sticker.
                                            VideoEditDocument result = !ended.cancelled ? VideoTextUpdater.updateOverlay(document, gesture.layer.id, new ActionDispatcher2(gesture, (byte) 24)) : document;
                                            // The commit state clears the gesture, so later
                                            // presses can start a new one.
                                            controller.commit(VideoEditorState.copy(state, null, null, 0L, false, null, null, null, null, false, false,
                                                    null, null, null, false, null, null, null,
                                                    StickerEdit.copy(stickerEdit, false, null, 0L, null, 27), null, null, false, null, false,
                                                    null, false, 33423359), result);
                                            return;
                                        }
                                    }
                                } else if (event.equals(StickerCopyRequested.INSTANCE)) {
                                    if (gesture == null && !pickerOpen && status == ready) {
                                        // The limit is checked before a new id is made. Over the
                                        // limit, only the notice is shown.
                                        if (!VideoEditDocumentUtils.canAddSticker(document)) {
                                            controller.notifyStickerLimit(state);
                                            return;
                                        }
                                        String copyId = "sticker-" + UUID.randomUUID();
                                        ClipState source = VideoEditDocumentUtils.selectedSticker(document);
                                        // With no selected sticker, the document is committed
                                        // unchanged. Otherwise the copy keeps the source's timing
                                        // and is nudged by 0.08 on each axis. For example, offsetX
                                        // 0.9 becomes 0.95 after clamping.
                                        if (source != null && VideoEditDocumentUtils.canAddSticker(document)) {
                                            // The copy is placed slightly offset from the original
                                            ClipState copy = ClipState.copy(source, copyId, 0L, 0L, null, null, null, null,
                                                    MathUtil.clampFloat(source.offsetX + 0.08F, -0.95F, 0.95F),
                                                    MathUtil.clampFloat(source.offsetY + 0.08F, -0.95F, 0.95F), 0.0F, 0.0F, 0, 0, 0, false,
                                                    null, false, null, 523518);
                                            // The copy is appended and becomes the selection.
                                            document = VideoEditDocument.copy$default(document, null, null, null, 0L, null, null,
                                                    CollectionUtils.plus((Collection) overlays, copy), copyId, null, 319);
                                        }
                                        controller.commit(state, document);
                                        return;
                                    }
                                } else if (event.equals(StickerDeleteRequested.INSTANCE) && gesture == null && !pickerOpen && status == ready) {
                                    ClipState selected = null;
                                    for (Object element : overlays) {
                                        ClipState item = (ClipState) element;
                                        if (Preconditions2.areEqual(item.id, selectedId) && item.type == sticker) {
                                            selected = item;
                                            break;
                                        }
                                    }
                                    if (selected != null) {
                                        // Every overlay whose id equals the selected id is
                                        // removed, whatever its type.
                                        ArrayList remaining = new ArrayList<>();
                                        for (Object element : overlays) {
                                            if (!Preconditions2.areEqual(((ClipState) element).id, selected.id)) {
                                                remaining.add(element);
                                            }
                                        }
                                        document = VideoEditDocument.copy$default(document, null, null, null, 0L, null, null, remaining, null, null, 319);
                                    }
                                    // The commit runs even when nothing was selected, with the
                                    // document unchanged.
                                    controller.commit(state, document);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks the thumbnail loader for frames of the displayed document. When no window is queued, it
     * first queues a window of twelve frames around the current position in the clip under it.
     */
    public final void loadThumbnails() {
        MutableResult stateFlow = this.stateFlow;
        // Skipped while any colour, text or sticker session is open. The closing paths call this
        // method again afterwards.
        if (((VideoEditorState) stateFlow.getValue()).colorEdit == null && ((VideoEditorState) stateFlow.getValue()).textEdit == null && ((VideoEditorState) stateFlow.getValue()).stickerEdit == null) {
            VideoEditDocument document = ((VideoEditorState) stateFlow.getValue()).displayDocument();
            if (document != null) {
                Predicate2 stateSupplier = new Predicate2(this, (byte) 24);
                ChannelSender listener = new ChannelSender(this, (byte) 14);
                ThumbnailLoader loader = this.thumbnailGenerator;
                // Also skipped while exporting, or while the loader's frame provider reports true.
                if (((VideoEditorState) stateFlow.getValue()).phase != EditPhase.EXPORTING && !(Boolean) loader.frameProvider.get()) {
                    loader.updateItems(document);
                    if (loader.itemOrder.isEmpty()) {
                        // Request a window of twelve thumbnails around the current position
                        ClipLocation location = document.locate(((VideoEditorState) stateSupplier.get()).positionMs);
                        ClipItem clip = document.getClip(location.clipId);
                        long length = clip.getDurationMs();
                        // The clip gets one thumbnail per 2.5 s, rounded up and kept within
                        // 12..512. For example, 60000 ms gives 62499 / 2500 = 24. A zero-length
                        // clip counts as 1 ms and gets 12.
                        int thumbnailCount = (int) MathUtil.clampLong(((length < 1L ? 1L : length) + 2499L) / 2500L, 12L, 512L);
                        long time = location.sourcePositionMs;
                        long clipStart = clip.startMs;
                        long clipSpan = clip.endMs - clipStart;
                        // The index under the position is moved back two places, so the window
                        // starts slightly before it. For example, a 60000 ms span with the
                        // position 30000 ms in gives 30000 × 23 / 60000 = 11, minus 2 gives 9.
                        int centerIndex = (int) ((time - clipStart) * (thumbnailCount - 1) / (clipSpan >= 1L ? clipSpan : 1L)) - 2;
                        int lastStart = thumbnailCount - 12;
                        // The start is clamped so a full twelve-frame window fits. In the example,
                        // lastStart is 24 - 12 = 12, so frames 9..20 are requested. With a count
                        // of 12, the window is always 0..11.
                        int firstIndex = MathUtil.clampInt(centerIndex, 0, lastStart < 0 ? 0 : lastStart);
                        loader.itemOrder = CollectionUtils.listOf(new FrameRequest(clip.id, CollectionUtils.toList(MathUtil.until(firstIndex, Math.min(firstIndex + 12, thumbnailCount)))));
                    }
                    // The loader is given the supplier and listener created above to read the
                    // position and report loaded frames.
                    loader.load(document, stateSupplier, listener);
                }
            }
        }
    }

    /**
     * Publishes PREPARING with the given document and position, then seeks the player composition.
     * If the seek is ready at once, the phase moves to READY, or to FRAME_CROPPING when a crop is
     * open. Otherwise a timeout job is started for that request.
     */
    public final void preparePreview(VideoEditDocument document, long position, PreviewOperation operation, VideoEditorState state, boolean force) {
        // The display document takes precedence, so position clamping and the seek use what is on
        // screen rather than the argument.
        VideoEditDocument target = state.displayDocument();
        StickerEdit stickerEdit = state.stickerEdit;
        VideoTextEditTransaction dialog = state.textEdit;
        if (target == null) {
            target = document;
        }
        long clamped = MathUtil.clampLong(position, 0L, target.getTotalDurationMs() - 1L);
        TaskHolder previewJob = this.previewJob;
        // Any earlier preparation's timeout is cancelled first, so a stale timer cannot report on
        // this request.
        previewJob.cancelJob();
        EditPhase preparing = EditPhase.PREPARING;
        // The given state is published with phase PREPARING, the document and the clamped
        // position. Edits in progress are carried over from it.
        VideoEditorState preparingState = VideoEditorState.copy(state, preparing, document, clamped, false, null, null, null, null, false, false, null, null, null, false, null, null,
                null, null, null, null, false, null, false, null, false, 33554416);
        MutableResult stateFlow = this.stateFlow;
        stateFlow.update(null, preparingState);
        // Any open session counts as editing for the seek. Only text and sticker sessions count as
        // overlay editing.
        boolean editing = state.colorEdit != null || dialog != null || stickerEdit != null;
        boolean overlayEditing = dialog != null || stickerEdit != null;
        SeekResult result = playbackController.seekComposition(target, clamped, operation, force, editing, overlayEditing);
        long requestId = result.requestId;
        boolean ready = result.ready;
        boolean disposed = this.disposed;
        if (ready) {
            // The phase is checked again because something during the seek call may have left
            // PREPARING. A later result must not overwrite that.
            if (!disposed && ((VideoEditorState) stateFlow.getValue()).phase == preparing) {
                // The phase is settled from the passed state's crop, not from the current one.
                stateFlow.update(null,
                        VideoEditorState.copy((VideoEditorState) stateFlow.getValue(), state.frameCrop == null ? EditPhase.READY : EditPhase.FRAME_CROPPING, null, 0L, false, null,
                        null, null, null, false, false, null, null, null, false, null, null, null, null, null, null,
                        false, null, false, null, false, 33554430));
                return;
            }
        } else if (!disposed && ((VideoEditorState) stateFlow.getValue()).phase == preparing) {
            // The timeout is tied to the generation reported by the seek. It is started only if no
            // newer seek replaced this one and a target is still pending.
            SeekState request = playbackController.playerState.seekState;
            // Start the preparation timeout only for the request that is still pending
            if (requestId == request.generation && request.pendingTarget() != null) {
                previewJob.cancelJob();
                // The job is stored in the holder's fifth slot, where the next preparePreview call
                // cancels it.
                previewJob.fifth = Coroutines.launch((CoroutineScope) previewJob.first, null, null, new PreviewTimeoutTask((byte) 3, requestId, null, previewJob), 3);
            }
        }
    }

    /**
     * Prepares the preview and, if it becomes READY at once, publishes the play flag and starts
     * the player. Otherwise pendingPlay keeps the request.
     */
    public final void prepareWithPlayback(VideoEditDocument document, long position, PreviewOperation operation, VideoEditorState state, boolean play) {
        // Set before preparing, so the request is recorded even when preparation is still pending
        // once preparePreview returns.
        this.pendingPlay = play;
        preparePreview(document, position, operation, state, false);
        MutableResult stateFlow = this.stateFlow;
        // READY here means the seek completed synchronously inside preparePreview.
        if (((VideoEditorState) stateFlow.getValue()).phase == EditPhase.READY) {
            this.pendingPlay = false;
            stateFlow.update(null,
                    VideoEditorState.copy((VideoEditorState) stateFlow.getValue(), null, null, 0L, play, null, null, null, null, false, false, null, null,
                    null, false, null, null, null, null, null, null, false, null, false, null, false, 33554423));
            if (play) {
                // The player is started only for a play request. A false request only publishes
                // the flag and does not call pause.
                mediaSource.currentPlayer().setPlayWhenReady(true);
            }
        }
    }

    /**
     * Publishes the message in the state for the screen to show. Errors reported after disposal
     * are dropped.
     */
    public final void showError(String message) {
        if (!this.disposed) {
            MutableResult stateFlow = this.stateFlow;
            stateFlow.update(null,
                    VideoEditorState.copy((VideoEditorState) stateFlow.getValue(), null, null, 0L, false, null, null, message, null, false, false, null, null,
                    null, false, null, null, null, null, null, null, false, null, false, null, false, 33554367));
        }
    }

    /**
     * Closes whatever tool is open. An audio move and a sticker session are always ended. Then
     * only the first open one of text edit, colour panel or timeline drag is closed, in that
     * order.
     */
    public final void closeActiveTool() {
        SeekController seekController = this.seekController;
        // The audio move is read through the seek controller's own supplier rather than stateFlow
        // directly.
        AudioMove pendingSeek = ((VideoEditorState) ((Predicate2) seekController.stateSupplier).get()).audioMove;
        if (pendingSeek != null) {
            seekController.seekTo(pendingSeek.trackId, 0L, true, false);
        }
        // The sticker session is finished before the text and colour checks run.
        stickerController.finish();
        MutableResult stateFlow = this.stateFlow;
        if (((VideoEditorState) stateFlow.getValue()).textEdit != null) {
            // The text edit is closed by sending its id a SetActiveOp(true) command through the
            // text controller, and nothing else is closed.
            dialogController.handleCommand(new ApplyCommand(((VideoEditorState) stateFlow.getValue()).textEdit.id, new SetActiveOp(true)));
            return;
        }
        if (((VideoEditorState) stateFlow.getValue()).colorEdit != null) {
            // The colour panel closes itself, and the method returns without touching a drag.
            panelController.close();
            return;
        }
        PreviewSession previewSession = this.previewSession;
        // With no drag in progress there is nothing left to finish.
        if (previewSession.pendingDocument == null && previewSession.pendingPosition == null) {
            return;
        }
        // Passing true applies the drag, where cancelAll passes false to revert it.
        previewSession.finish(true);
    }
}
