package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

/** Stand-in for kotlinx.coroutines' awaitClose as a suspend call's frame calls it (continuation last). */
public final class ProducerCalls {
    private ProducerCalls() {
    }

    /** Suspends until the producer's channel is closed or cancelled, then runs onClose (awaitClose). */
    public static Object awaitClosed(ProducerScope producer, Function0 onClose, Continuation continuation) {
        return ProduceKt.awaitClose(producer, onClose, continuation);
    }
}
