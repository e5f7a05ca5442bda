package unnamed;

import android.os.IBinder;

/** Stand-in for the binder proxy of the first Play services client. */
public class PrimaryServiceProxy extends ServiceProxy {
    public PrimaryServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
