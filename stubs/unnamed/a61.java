package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in for kotlinx's Dispatchers under its renamed name: c is Dispatchers.IO. */
public final class a61 {
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private a61() {
    }
}
