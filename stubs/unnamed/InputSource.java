package unnamed;

import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.MutatePriority;
import kotlin.coroutines.Continuation;

/** Stand-in for a tooltip's state as its show/dismiss lambdas call it, with an explicit continuation: the served BasicTooltipState does the work. */
public final class InputSource {
    public final BasicTooltipState tooltip;

    public InputSource(BasicTooltipState tooltip) {
        this.tooltip = tooltip;
    }

    /** Shows the tooltip at the priority; the suspend marker while it is shown. */
    @SuppressWarnings("unchecked")
    public Object run(MutatePriority priority, Object continuation) {
        return tooltip.show(priority, (Continuation<Object>) continuation);
    }

    /** Hides the tooltip. */
    public void cancel() {
        tooltip.dismiss();
    }
}
