/*
 * Application-wide lifecycle listener that reacts to just one activity. When the platform reports
 * a pause or resume for an activity equal to targetActivity, it runs the matching Runnable. Every
 * other callback only null-checks its arguments. The listener keeps the target activity in a field
 * for as long as it is itself referenced.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityPauseResumeCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Activity targetActivity;
    public final Runnable onPauseAction;
    public final Runnable onResumeAction;

    public ActivityPauseResumeCallbacks(Activity activity, Runnable onPauseAction, Runnable onResumeAction) {
        this.targetActivity = activity;
        this.onPauseAction = onPauseAction;
        this.onResumeAction = onResumeAction;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // getClass() only forces a NullPointerException on a null argument; the callback otherwise
        // does nothing.
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
        // Pause events for every activity in the application arrive here, so the equals check
        // keeps onPauseAction from firing for any other activity.
        if (activity.equals(this.targetActivity)) {
            this.onPauseAction.run();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
        // The same filter as for pause, so onResumeAction runs only for the target activity.
        if (activity.equals(this.targetActivity)) {
            this.onResumeAction.run();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        // Both arguments are null-checked even though neither is used.
        bundle.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
    }
}
