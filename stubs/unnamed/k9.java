// Stand-in for a renamed merged Executor of the Media3 internals: kind 1 is SimpleBasePlayer's
// postOrRunOnApplicationHandler, here on the CompositionPlayer stand-in.
package unnamed;

import android.os.Looper;

import androidx.media3.transformer.CompositionPlayer;

import java.util.concurrent.Executor;

/** Kind 1: runs a task at once on player's application thread, else posts it to that thread. */
public final class k9 implements Executor {
    public final Object target;
    public final byte kind;

    public k9(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        switch (kind) {
            case 1: {
                CompositionPlayer player = (CompositionPlayer) target;
                if (Looper.myLooper() == player.getApplicationLooper()) {
                    task.run();
                } else {
                    player.appHandler.post(task);
                }
                return;
            }
            default:
        }
    }
}
