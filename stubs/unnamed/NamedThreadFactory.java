package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for EmojiCompat's ConcurrencyHelpers thread factory under its renamed name: threads named
 * name, at background priority for kind 0 (the default priority otherwise).
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final byte kind;

    public NamedThreadFactory(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.name);
        if (this.kind == 0) {
            thread.setPriority(Thread.MIN_PRIORITY + 1);
        }
        return thread;
    }
}
