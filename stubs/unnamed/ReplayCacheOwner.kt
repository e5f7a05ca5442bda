// Stand-in for kotlinx-coroutines' StartedWhileSubscribed (SharingStarted.WhileSubscribed), the part the command lambda reads.
package unnamed

/** A while-subscribed sharing strategy: how long, in ms, sharing goes on after the last subscriber leaves. */
class ReplayCacheOwner(@JvmField val stopTimeout: Long)
