package unnamed;

import java.util.List;

/** Stand-in for camera-pipe's listener of a camera-list refresh. */
public interface PresenceListener {
    void onSuccess(List<?> cameras);

    void onFailure(Exception error);
}
