package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for Compose UI's BringIntoViewModifierNode: scrolls a rectangle of a child into view. */
public interface RectScrollParent {
    Object scrollFocusRectIntoView(NodeCoordinator coordinator, RectProvider rectProvider, Continuation continuation);
}
