package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for Compose foundation's clickable node as its press handling uses it: the presses in
 * flight (pressInteractions) and the current one, emitted to interactionSource.
 */
public abstract class PressHandlerNode {
    public MutableScatterSet pressInteractions = new MutableScatterSet(6);
    public MutableInteractionSource interactionSource;
    public PressInteraction currentInteraction;

    /** Forgets the node's press state when it is pressed again. */
    public abstract void resetState();

    /** The scope of the node's coroutines. */
    public abstract CoroutineScope coroutineScope();
}
