package unnamed;

import android.content.Context;

/** Stand-in for a renamed camera-library factory of extension sessions for one camera (a factory may have none to give: null). */
public interface SessionFactory {
    Session createSession(CameraDeviceInfo cameraDeviceInfo, Context context);
}
