package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

/** Stand-in for Compose UI's FocusOwnerImpl: the root focus target and the target that holds focus now. */
public final class FocusOwner {
    public final FocusTarget rootTarget = new FocusTarget();
    public FocusTarget activeFocusTarget;

    public FocusTarget getActiveFocusTarget() {
        return activeFocusTarget;
    }

    /** Drops focus: no target is active and the root becomes Inactive. */
    public void clearFocus() {
        if (activeFocusTarget != null) {
            activeFocusTarget.focusState = FocusStateImpl.Inactive;
        }
        activeFocusTarget = null;
        rootTarget.focusState = FocusStateImpl.Inactive;
    }

    /** The target that holds focus now, as the key handler reads it. */
    public FocusTarget findActiveTarget() {
        return activeFocusTarget;
    }

    /**
     * Searches for the next target in a direction and hands it to onFound; the stand-in keeps no tree
     * of targets beyond the root, so nothing is found and false comes back.
     */
    public Boolean focusSearch(int direction, Region focusedRect, ActionHandler onFound) {
        return Boolean.FALSE;
    }

    /** Moves focus in a direction; with no tree of targets there is nowhere to move, so false. */
    public boolean moveFocus(int direction) {
        return false;
    }
}
