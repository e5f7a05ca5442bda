package unnamed;

import com.google.android.gms.common.api.internal.RemoteCall;

/** A Play services remote call (RemoteCall) under the name the app's merged holder uses: run against the client, result into the task source. */
public interface RemoteInvocation extends RemoteCall<Object, Object> {
}
