/*
 * Creates worker threads named after a pool name, wrapping each runnable in a ThreadTask before
 * handing it to a WorkerThread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GlideThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String name;
    public final AtomicInteger threadCount = new AtomicInteger();
    
    public GlideThreadFactory(ThreadFactoryOwner parent,String name,boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    // new thread function
    @Override
    public Thread newThread(Runnable runnable){
        ThreadTask task = new ThreadTask((byte) 4, this, runnable, false);
        Thread thread = new WorkerThread(task);
		// getAndIncrement gives each call a distinct number even across threads, so the name
		// "source" yields glide-source-thread-0, then glide-source-thread-1.
		thread.setName("glide-" + this.name + "-thread-" + this.threadCount.getAndIncrement());
        return thread;
    }
}
