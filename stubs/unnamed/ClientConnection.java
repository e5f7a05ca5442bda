package unnamed;

import com.google.android.gms.common.api.Api;

/** Stand-in for Play services' renamed connection of one API client (TaskRunner kinds 19, 20). */
public abstract class ClientConnection {
    public Api.Client client;

    public abstract void execute();
}
