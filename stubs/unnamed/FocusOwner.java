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
}
