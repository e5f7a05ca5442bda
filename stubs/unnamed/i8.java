package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Stand-in for a renamed library state owner (i8): a holds its current value, whose changes are collected (through a8). */
public final class i8 {
    public final MutableStateFlow<Object> a = StateFlowKt.MutableStateFlow(null);
}
