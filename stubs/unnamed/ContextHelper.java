package unnamed;

import android.content.Context;

/** Stand-in for CameraX's ContextUtil: the application context that camera objects keep. */
public final class ContextHelper {
    /** Lock shared by the camera objects that are made once for the process. */
    public static final Object sharedState = new Object();

    private ContextHelper() {
    }

    /** The application context, or the context itself when it has none (as a bare test context may not). */
    public static Context applicationContext(Context context) {
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }
}
