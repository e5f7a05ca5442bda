package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * An editor session that EditorTaskLambda's last case opens: the source is loaded into a document
 * under the session's name, else its draft's, else the source's own, and published in uiState;
 * history then starts from that document.
 */
class VideoEditorSession(
    @JvmField val draftStore: DraftLoader,
    @JvmField val documentLoader: EditorDocumentLoader,
    @JvmField val source: EditorSource,
    @JvmField var displayName: String?,
) {
    @JvmField val uiState = MutableStateFlow(EditorUiState())
    @JvmField val history = SessionHistory()

    /** Publishes state with document at positionMs as ready; play tells whether playback runs. */
    fun applyDocument(document: VideoEditDocument, positionMs: Long, operation: PreviewOperation, state: EditorUiState, play: Boolean) {
        uiState.value = state.copy(document = document, positionMs = positionMs, status = EditPhase.READY, playing = play)
    }

    /** Publishes the state again from the current document, the history's present one. */
    fun refresh() {
        val document = history.present ?: return
        uiState.value = uiState.value.copy(document = document)
    }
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
    fun load(source: EditorSource): VideoEditDocument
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

