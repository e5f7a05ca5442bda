/*
 * RemoteInterfaceProxy subclass that passes its binder, descriptor and type byte unchanged to the
 * superclass.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper extends RemoteInterfaceProxy {
   public BinderWrapper(IBinder binder, String descriptor, byte type) {
      super(binder, descriptor, type);
   }
}
