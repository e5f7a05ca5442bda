package unnamed;

import android.content.Context;

/** Stand-in for CameraX's ContextUtil: the application context that camera objects keep; also a context-bound helper by kind. */
public final class ContextHelper {
    /** Lock shared by the camera objects that are made once for the process. */
    public static final Object sharedState = new Object();

    /** Kind 28: url_launcher's intent resolver, bound to the context it resolves activities in. */
    public Context context;
    public byte kind;

    private ContextHelper() {
    }

    public ContextHelper(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    /** The application context, or the context itself when it has none (as a bare test context may not). */
    public static Context applicationContext(Context context) {
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }
}
