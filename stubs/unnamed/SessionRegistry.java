package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a camera pipeline registry of capture sessions (MultiStepCoroutine kind 2 sets a template on each). */
public final class SessionRegistry {
    /** The registered sessions (CameraSessionCallbacks). */
    public final List<CameraSessionCallbacks> sessions = new ArrayList<>();
}
