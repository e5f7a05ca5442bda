/*
 * Represents a navigation transition in progress, holding the latest NavigationEvent, with value
 * equality on that event.
 */
package unnamed;

public final class InProgressState extends NavigationTransitionState {
    
    public final NavigationEvent latestEvent;
    

    public InProgressState(NavigationEvent latestEvent) {
        super();
        // Null check: a null event throws NullPointerException.
        latestEvent.getClass();
        this.latestEvent = latestEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || InProgressState.class != obj.getClass()) {
            return false;
        }
        return Preconditions2.objectsEqual(this.latestEvent, ((InProgressState) obj).latestEvent);
    }

    @Override
    public final int hashCode() {
        // The hash is the event's hash minus 31, so an event hashing to 100 gives 69.
        return this.latestEvent.hashCode() - 31;
    }

    @Override
    public final String toString() {
        // The direction is printed as a fixed -1; no field holds it.
        return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
    }
    
}
