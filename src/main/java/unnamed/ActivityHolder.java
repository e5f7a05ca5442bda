package unnamed;

import android.os.Handler;

/** The app's update installer state: the plugin host (whose activity checks the APK) and the main-thread handler answers go to. */
public final class ActivityHolder {
    public final Host host;
    public final Handler mainHandler;
    /** The APK that the pending installApk call checks (DispatchTask3 kind 2) and hands to the installer. */
    public String installApkPath;

    public ActivityHolder(Host host, Handler mainHandler) {
        this.host = host;
        this.mainHandler = mainHandler;
    }

    /** The plugin host: the activity it is attached to (MasterActivity). */
    public static final class Host {
        public Object activity;
    }
}
