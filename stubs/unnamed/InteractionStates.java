package unnamed;

import androidx.compose.foundation.interaction.FocusInteraction;

/**
 * Stand-in for Compose foundation's collectIsFocusedAsState: the interaction source is a Holder whose
 * value is the interaction emitted last; the field is focused while that is a FocusInteraction.Focus.
 */
public final class InteractionStates {
    private InteractionStates() {
    }

    public static StateValue collectIsFocusedAsState(Holder interactionSource, Composer composer, int changed) {
        return () -> interactionSource != null && interactionSource.value instanceof FocusInteraction.Focus;
    }
}
