/*
 * Base for handles kept in a Registry whose owner is a NavDispatcher; unregister and setEnabled
 * both end by asking that dispatcher to refresh, and subclasses may override the onAttach, onEvent
 * and onDetach hooks.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class RegistrationHandle {
    public boolean enabled;
    public Registry registry;
    public Preconditions2 source;

    public void onDetach() {
    }

    public void onAttach(NavigationEvent event) {
    }

    public void onEvent(NavigationEvent event) {
        event.getClass(); 
    }

    public final void unregister() {
        Registry registry = this.registry;
        if (registry == null) {
            return;
        }
        // A handle missing from the set, such as one already removed, leaves the dispatcher
        // untouched.
        if (!((LinkedHashSet) registry.registrations).remove(this)) {
            return;
        }
        NavDispatcher dispatcher = (NavDispatcher) registry.owner;
        // Clear the dispatcher's active handle if it is this one
        if (equals(dispatcher.activeHandle)) {
            // onDetach runs only when the dispatcher's active state is -1 just before the reset.
            if (dispatcher.activeState == -1) {
                onDetach();
            }
            dispatcher.activeHandle = null;
            dispatcher.activeState = 0;
            dispatcher.activeValue = null;
        }
        dispatcher.attached.remove(this);
        dispatcher.detaching.remove(this);
        // Clearing registry makes a second unregister return early.
        this.registry = null;
        dispatcher.refresh();
    }

    public abstract void refresh();

    public final void setEnabled(boolean enabled) {
        // The dispatcher refreshes only on a real change, and only while the handle is registered.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            Registry reg = this.registry;
            if (reg != null) {
                ((NavDispatcher) reg.owner).refresh();
            }
        }
    }
}
