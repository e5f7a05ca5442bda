/*
 * Performs one action on a TaskHost picked by taskType: 0 sets stopRequested, 1 cancels, any other
 * value re-enqueues an unstopped host.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
  public final byte taskType;
  
  public final TaskHost target;
  
  public TaskRunnable(TaskHost host, byte taskType) {
    this.taskType = taskType;
    this.target = host;
  }
  
  @Override
  public final void run() {
    switch (this.taskType) {
      default:
        if (!this.target.stopped) {
          HostQueue executor = this.target.executor;
          executor.getClass();
          executor.enqueue(this.target);
        } 
        return;
      case 0:
        this.target.stopRequested = true;
        return;
      case 1:
        break;
    } 
    this.target.cancel();
  }
}
