package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** Stand-in for kotlinx.coroutines' default dispatcher; runs blocks on the real Dispatchers.Default. */
public final class DefaultDispatcher {
    public static final DefaultDispatcher dispatcher = new DefaultDispatcher();

    private DefaultDispatcher() {}

    public void scheduleOn(CoroutineContext2 context, Runnable block) {
        Dispatchers.getDefault().dispatch(EmptyCoroutineContext.INSTANCE, block);
    }
}
