package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/** Stand-in for the renamed state of a lazy list that its measuring reads: the list's orientation. */
public class OrientedState {
    public Orientation orientation;

    public OrientedState(Orientation orientation) {
        this.orientation = orientation;
    }
}
