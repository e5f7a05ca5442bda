// The editor model under the names the Kotlin editor composables use: the document, the editor state, the event handler and a clip's levels.
package unnamed

/** The edited document (its clips, overlays and selection). */
typealias EditorDocument = VideoEditDocument

/** The editor's state as one screen renders it. */
typealias EditorSnapshot = VideoEditorState

/** Takes the editor's events (one argument each). */
typealias ActionInvoker = ActionHandler

/** An audio clip's levels: peaks and mean levels per bucket. */
typealias ValueSeries = DecodeResult

/** The mean (RMS) level per bucket, as the waveform reads it. */
val DecodeResult.levels: FloatArray
    get() = rms
