package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The short message the editor shows the user; current is null when none is shown. */
public final class EditorMessages {
    public final MutableStateFlow<String> current = StateFlowKt.MutableStateFlow(null);

    /** Shows the message, replacing the one shown before. */
    public void show(String message) {
        this.current.setValue(message);
    }
}
