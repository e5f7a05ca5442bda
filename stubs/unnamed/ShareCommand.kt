// Stand-in for kotlinx-coroutines' SharingCommand under the name the renamed code uses: the served enum itself.
package unnamed

/** START, STOP and STOP_AND_RESET_REPLAY_CACHE, as a sharing strategy sends them. */
typealias ShareCommand = kotlinx.coroutines.flow.SharingCommand
