package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Stand-in for kotlinx's MainDispatcherLoader under its renamed name: b is the main dispatcher (Dispatchers.Main). */
public final class mp3 {
    public static final MainCoroutineDispatcher b = Dispatchers.getMain();

    private mp3() {
    }
}
