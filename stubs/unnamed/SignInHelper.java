package unnamed;

import com.google.android.gms.common.ConnectionResult;

/** Stand-in for Play services' renamed sign-in coordinator: its listener hears a failed connection (TaskRunner kind 21). */
public class SignInHelper {
    public Listener listener;

    public interface Listener {
        void onFailure(ConnectionResult status);
    }
}
