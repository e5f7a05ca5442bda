package unnamed;

import android.os.Binder;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for a Play services result callback binder: the service answers through it into the task source. */
public final class ResultBinder extends Binder {
    public final TaskCompletionSource<Object> resultSource;
    public final byte kind;

    public ResultBinder(TaskCompletionSource<Object> resultSource, byte kind) {
        this.resultSource = resultSource;
        this.kind = kind;
    }
}
