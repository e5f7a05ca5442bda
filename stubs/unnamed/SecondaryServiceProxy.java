package unnamed;

import android.os.IBinder;

/** Stand-in for the binder proxy of the second Play services client. */
public class SecondaryServiceProxy extends ServiceProxy {
    public SecondaryServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
