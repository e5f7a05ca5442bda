package unnamed;

import androidx.collection.MutableScatterSet;

/**
 * Stand-in for Compose UI's FocusInvalidationManager: the focus targets and focus event nodes waiting
 * for their focus state to be re-sent, and whether that pass is scheduled.
 */
public final class FocusInvalidator {
    public final FocusOwner focusOwner;
    public final MutableScatterSet targetNodes = new MutableScatterSet(0);
    public final MutableScatterSet eventNodes = new MutableScatterSet(0);
    public boolean scheduled;

    public FocusInvalidator(FocusOwner focusOwner) {
        this.focusOwner = focusOwner;
    }
}
