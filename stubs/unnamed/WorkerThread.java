package unnamed;

import android.os.Process;

/** Stand-in for the thread Glide's thread factory makes: runs its task at background priority. */
public final class WorkerThread extends Thread {
    public WorkerThread(Runnable task) {
        super(task);
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE);
        super.run();
    }
}
