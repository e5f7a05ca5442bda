package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.ui.geometry.Rect;
import kotlin.coroutines.Continuation;

/** Stand-in that lets Kotlin callers pass the continuation to Compose's BringIntoViewRequester. */
public final class ViewRequester {
    public final BringIntoViewRequester requester;

    public ViewRequester(BringIntoViewRequester requester) {
        this.requester = requester;
    }

    /** Scrolls rect into view; returns the suspend marker while the scroll runs. */
    public Object bringIntoView(Rect rect, Continuation<?> continuation) {
        return requester.bringIntoView(rect, (Continuation) continuation);
    }
}
