/*
 * Adapts several observer shapes to LifecycleEventObserver, chosen by kind. Kind 0 sends each
 * event to the matching DefaultLifecycleObserver method, then forwards it to an optional second
 * observer. Kind 1 fires once on ON_START. Kind 2 switches a LifecycleTarget on and off and
 * disposes it. Kind 3 runs per-class handler lists fetched from ClassInfoRegistry.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.List;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    // Selects which kind of observer this instance adapts
    public final byte kind;
    public final Object leafObserver;
    public final Object target;

    /**
     * General constructor: the caller picks kind, and the target and leaf types must match the
     * casts onStateChanged makes for that kind.
     */
    public LifecycleObserverAdapter(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = obj;
        this.leafObserver = obj2;
    }

    /**
     * The ScopeHandle argument is not stored; only the target and the lifecycle to unregister from
     * are kept.
     */
    public LifecycleObserverAdapter(LifecycleTarget lifecycleTarget, ScopeHandle scopeHandle, Lifecycle lifecycleEventReceiver) {
        this.kind = 2;
        this.target = lifecycleTarget;
        this.leafObserver = lifecycleEventReceiver;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        byte b = this.kind;
        Object obj = this.target;
        Object obj2 = this.leafObserver;
        switch (b) {
            case 0:
                DefaultLifecycleObserver defaultLifecycleObserver = (DefaultLifecycleObserver) obj;
                switch (event) {
                    case ON_CREATE:
                        defaultLifecycleObserver.onCreate(lifecycleOwner);
                        break;
                    case ON_START:
                        defaultLifecycleObserver.onStart(lifecycleOwner);
                        break;
                    case ON_RESUME:
                        defaultLifecycleObserver.onResume(lifecycleOwner);
                        break;
                    case ON_PAUSE:
                        defaultLifecycleObserver.onPause(lifecycleOwner);
                        break;
                    case ON_STOP:
                        defaultLifecycleObserver.onStop(lifecycleOwner);
                        break;
                    case ON_DESTROY:
                        defaultLifecycleObserver.onDestroy(lifecycleOwner);
                        break;
                    // ON_ANY ends dispatch here, without forwarding to the leaf observer.
                    case ON_ANY:
                        Checks.fail("ON_ANY must not been send by anybody");
                        return;
                    default:
                        Failures.unreachable();
                        return;
                }
                // Reached only after one of the six concrete events; a null leaf means no one else
                // is notified.
                LifecycleEventObserver lifecycleEventObserver = (LifecycleEventObserver) obj2;
                if (lifecycleEventObserver != null) {
                    lifecycleEventObserver.onStateChanged(lifecycleOwner, event);
                    return;
                }
                return;
            case 1:
                // Removes itself before calling onStarted, so the renderer is notified once even
                // if more ON_START events arrive.
                if (event == Lifecycle.Event.ON_START) {
                    ((Lifecycle) obj).removeObserver(this);
                    ((VulkanRenderer) obj2).onStarted();
                    return;
                }
                return;
            case 2:
                LifecycleTarget lifecycleTarget = (LifecycleTarget) obj;
                switch (event) {
                    case ON_START:
                        lifecycleTarget.setActive(true);
                        break;
                    case ON_STOP:
                        lifecycleTarget.setActive(false);
                        break;
                    // After disposing the target the adapter unregisters, so no further events
                    // reach it.
                    case ON_DESTROY:
                        lifecycleTarget.dispose();
                        ((Lifecycle) obj2).removeObserver(this);
                        break;
                    // Every other event, such as ON_CREATE or ON_RESUME, is ignored.
                    default:
                        return;
                }
                return;
            default:
                mk0 callbackInfo = (mk0) obj2;
                Object surface2 = obj;
                HashMap handlers = callbackInfo.a;
                // Runs the handlers registered for this event, then those registered for ON_ANY,
                // passing the real event to both; an event with no entry passes null.
                mk0.a((List) handlers.get(event), lifecycleOwner, event, surface2);
                mk0.a((List) handlers.get(Lifecycle.Event.ON_ANY), lifecycleOwner, event, surface2);
                return;
        }
    }

    public LifecycleObserverAdapter(Object surface2) {
        this.kind = 3;
        this.target = surface2;
        ClassInfoRegistry classInfoRegistry = ClassInfoRegistry.INSTANCE;
        Class observerClass = surface2.getClass();
        // Per-class info comes from the registry cache, and is made through createInfo when the
        // cache has no entry.
        mk0 info = (mk0) classInfoRegistry.cache.get(observerClass);
        this.leafObserver = info == null ? classInfoRegistry.createInfo(observerClass, null) : info;
    }
}
