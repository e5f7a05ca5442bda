// An audio clip on the editor's timeline as its waveform row draws it: trim range, the source's untrimmed end, volume, fades, transition and its start on the timeline.
package unnamed

/**
 * startMs..endMs is the kept range of the source, whose end before trimming is untrimmedEndMs.
 * Volume scales the levels (1 = as recorded); the fades run from the clip's edges inwards.
 */
data class EditorClip(
    val id: String,
    val startMs: Long = 0L,
    val endMs: Long,
    val untrimmedEndMs: Long = endMs,
    val volume: Float = 1f,
    val fadeInMs: Long = 0L,
    val fadeOutMs: Long = 0L,
    val transition: TransitionSpec? = null,
    /** Where the clip starts on the timeline, in ms. */
    @JvmField val startTime: Long = 0L,
) {
    /** Length of the kept range. */
    val durationMs: Long
        get() = endMs - startMs
}
