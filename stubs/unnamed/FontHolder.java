package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for EmojiCompat's font loader state: the lock and the executor loads run on. */
public class FontHolder {
    public final Object lock = new Object();
    public Executor executor;
}
