package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;

import java.util.Collections;

/** Stand-in for Compose UI's empty pointer event (no changes), as InsetsPaddingNode reads it. */
public final class Frames {
    public static final PointerEvent DEFAULT = new PointerEvent(Collections.emptyList());

    private Frames() {
    }
}
