/*
 * A ThreadFactory for frame extraction that gives every thread the same fixed name and marks it as
 * a daemon.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * 剪辑器抽帧线程工厂。
 */
public final class EditorFrameThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "editor-frame-extraction");
        // Daemon threads do not keep the JVM alive.
        thread.setDaemon(true);
        return thread;
    }
}
