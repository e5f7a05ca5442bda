package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;

import com.brareto.social.MasterActivity;

/**
 * Brings the app (its Flutter UI, where the call screen lives) to the front: the task that hosted
 * the call when it is still there, else the launcher activity in a task of its own.
 */
public final class CallLauncher {
    private CallLauncher() {
    }

    public static void launch(Activity activity, int hostTaskId) {
        if (hostTaskId != -1) {
            ActivityManager manager = activity.getSystemService(ActivityManager.class);
            if (manager != null) {
                for (ActivityManager.AppTask task : manager.getAppTasks()) {
                    if (task.getTaskInfo().taskId == hostTaskId) {
                        task.moveToFront();
                        return;
                    }
                }
            }
        }
        Intent intent = new Intent(activity, MasterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }
}
