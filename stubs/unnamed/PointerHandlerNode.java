package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;

/** Stand-in for Compose UI's PointerInputModifierNode: takes each pointer event pass (measure) and a cancel (reset). */
public interface PointerHandlerNode {
    void measure(PointerEvent event, PointerEventPass pass, long bounds);

    void reset();
}
