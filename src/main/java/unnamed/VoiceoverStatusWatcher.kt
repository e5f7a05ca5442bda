/*
 * Polls every 25 ms until the phase leaves PREPARING, then loads the request through the cache. It
 * clears colorThumbnailsLoading only if the current color edit's id still equals timestamp, so the
 * flag of a different edit is left alone.
 */
package unnamed

class VoiceoverStatusWatcher(
    private val voiceoverHolder: ImageRequest,
    private val request: ColorEditSnapshot,
    private val timestamp: Long,
) {
    suspend operator fun invoke() {
        while (voiceoverHolder.stateHolder.value.phase == EditPhase.PREPARING) {
            kotlinx.coroutines.delay(25L)
        }
        voiceoverHolder.mediaUtils.loadWithCache(
            request = request,
            action = ImageCacheAction(
                voiceoverHolder,
                timestamp
            )
        )
        if (voiceoverHolder.stateHolder.value.colorEdit?.id == timestamp) {
            voiceoverHolder.sender.send(
                voiceoverHolder.stateHolder.value.copy(colorThumbnailsLoading = false)
            )
        }
    }
}
