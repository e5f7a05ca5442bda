/*
 * Client-side Binder proxy base. newRequest obtains a Parcel stamped with the interface
 * descriptor, and the caller writes arguments into it. call then transacts the Parcel
 * synchronously on the remote binder with the given code, and readException rethrows any exception
 * the remote side wrote into the reply. call recycles both parcels even on failure, so a request
 * Parcel must not be used again after being passed in.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class RemoteInterfaceProxy implements IInterface {
    public final byte kind;
    public final IBinder remote;
    public final String descriptor;

    public RemoteInterfaceProxy(IBinder iBinder, String str, byte b) {
        this.kind = b;
        this.remote = iBinder;
        this.descriptor = str;
    }

    public Parcel newRequest() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        switch (this.kind) {
        }
        return this.remote;
    }

    public void call(Parcel parcel, int i) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, reply, 0);
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
