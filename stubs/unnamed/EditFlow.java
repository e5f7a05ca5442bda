package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Stand-in for a library state flow as its collectors see it: the state that holds the current value. */
public final class EditFlow {
    public final MutableStateFlow<Object> state;

    public EditFlow(Object initial) {
        this.state = StateFlowKt.MutableStateFlow(initial);
    }
}
