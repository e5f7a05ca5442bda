package unnamed;

import androidx.compose.runtime.MutableState;

/** Stand-in for a Compose state that a snapshot flow reads: holds the snapshot state itself. */
public final class StateSource {
    public final MutableState<Object> state;

    public StateSource(MutableState<Object> state) {
        this.state = state;
    }
}
