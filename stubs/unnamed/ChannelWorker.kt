// Stand-in for AndroidX DataStore's SimpleActor: hands each queued message to its action, in order, while messages are pending.
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class ChannelWorker(@JvmField val scope: CoroutineScope, @JvmField val action: suspend (Any?) -> Unit) {
    @JvmField val channel = Channel<Any?>(Channel.UNLIMITED)
    @JvmField val pending = PendingCount()

    /** How many messages are queued and not yet handled. */
    class PendingCount {
        @JvmField val count = AtomicInteger()
    }
}
