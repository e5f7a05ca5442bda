package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * The editor view model's opening as EditorTaskLambda's last case runs it (EditorStartupTask hands on to it): the
 * draft is the view model's saved project, the document is loaded on the IO dispatcher from it (else from the screen's
 * initial edit state) with the screen's clips, applyDocument prepares the view model's preview with the state's message
 * and export settings, and refresh loads its thumbnails. uiState keeps a failure, which EditorStartupTask shows.
 */
class VideoEditorSession(@JvmField val viewModel: VideoEditorViewModel) {
    private var projectJson = viewModel.project.initialEditState ?: ""
    @JvmField val draftStore = DraftLoader {
        val file = viewModel.draftStore.draftFile()
        val saved = if (file.isFile) file.readText() else ""
        if (saved.isBlank()) null else EditorDraft(null, null).also { projectJson = saved }
    }
    @JvmField val documentLoader = EditorDocumentLoader { source ->
        val repository = (viewModel.projectLoader.second as ProjectMediaResolver).repository
        val request = ProjectLoadRequest(source.path, (viewModel.project.paths ?: emptyList<String>()) as List<String>, projectJson)
        withContext(Dispatchers.IO) { MediaUtils3(repository, StickerFactory(29.toByte()), null).loadProject(request) }
    }
    @JvmField val source = EditorSource(viewModel.project.path, null)
    @JvmField var displayName: String? = null
    @JvmField val uiState = MutableStateFlow(EditorUiState())
    @JvmField val history = SessionHistory()

    /** Prepares the view model's preview of document at positionMs with state's message and export settings; play tells whether playback runs. */
    fun applyDocument(document: VideoEditDocument, positionMs: Long, operation: PreviewOperation, state: EditorUiState, play: Boolean) {
        // 33550271 takes the message and the export settings and keeps everything else.
        viewModel.prepareWithPlayback(document, positionMs, operation, VideoEditorState.copy(viewModel.stateFlow.value as VideoEditorState, null, null,
                0L, false, null, null, state.message, null, false, false, null, null, state.exportSettings, false, null, null, null, null, null, null,
                false, null, false, null, false, 33550271), play)
    }

    fun refresh() = viewModel.loadThumbnails()
}

/** What the session opens: a media path and the name it is shown under, if any. */
data class EditorSource(val path: String, val displayName: String?)

/** A saved, unfinished edit: the name and export settings it had. */
data class EditorDraft(val displayName: String?, val exportSettings: ExportSettings?)

fun interface DraftLoader {
    /** The saved draft, or null when there is none. */
    fun loadDraft(): EditorDraft?
}

fun interface EditorDocumentLoader {
    suspend fun load(source: EditorSource): VideoEditDocument
}

/** The session's undo history: past documents, the present one and the undone ones. */
class SessionHistory {
    @JvmField val undo = ArrayList<VideoEditDocument>()
    @JvmField val redo = ArrayList<VideoEditDocument>()
    @JvmField var present: VideoEditDocument? = null

    /** Starts over from document: nothing to undo or redo. */
    fun reset(document: VideoEditDocument) {
        undo.clear()
        redo.clear()
        present = document
    }
}

