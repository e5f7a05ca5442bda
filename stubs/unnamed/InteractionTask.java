package unnamed;

import androidx.compose.foundation.interaction.PressInteraction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for the clickable node's coroutine that cancels a press (kinds 0 and 1): emits PressInteraction.Cancel of it to the node's interaction source. */
public final class InteractionTask implements Function2 {
    public final PressHandlerNode node;
    public final PressInteraction interaction;
    public final Continuation completion;
    public final byte kind;

    public InteractionTask(PressHandlerNode node, PressInteraction interaction, Continuation completion, byte kind) {
        this.node = node;
        this.interaction = interaction;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (node.interactionSource != null && interaction instanceof PressInteraction.Press) {
            node.interactionSource.tryEmit(new PressInteraction.Cancel((PressInteraction.Press) interaction));
        }
        return Unit.INSTANCE;
    }
}
