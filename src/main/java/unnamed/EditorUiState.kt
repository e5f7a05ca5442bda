package unnamed

/**
 * The editor's UI state as EditorTaskLambda reads and writes it: the open document, the phase it is
 * in (PREPARING while its preview loads, ERROR after a failure), the message shown, the export
 * settings and the preview request being loaded.
 */
data class EditorUiState(
    val document: VideoEditDocument? = null,
    val message: String = "",
    val exportSettings: ExportSettings = ExportSettings(),
    val status: EditPhase = EditPhase.LOADING,
    val activeRequest: PreviewRequest? = null,
    val positionMs: Long = 0L,
    val playing: Boolean = false,
)

/** A preview load, told apart from later ones by its id. */
data class PreviewRequest(val id: Long)

/** Where a preview task reads the editor's UI state (reader, an EditorStateReader) and writes it back (writer, an EditorStateWriter). */
class EditorStateHolder(@JvmField val reader: Any, @JvmField val writer: Any)

fun interface EditorStateReader {
    fun current(): EditorUiState
}

fun interface EditorStateWriter {
    fun update(state: EditorUiState)
}
