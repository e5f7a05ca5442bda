/*
 * Runs each task on the main thread by posting it to a main-looper handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadExecutor implements ry0 {
    public final Handler handler = BuilderApi28.createHandler(Looper.getMainLooper());

    @Override
    public final void a(ge0 task) {
        this.handler.post(task);
    }
}
