package unnamed;

import android.view.View;
import kotlin.coroutines.Continuation;

/** Stand-in for Compose's PlatformTextInputSession: the view that hosts a text input session. */
public final class ViewSessionHost {
    public final View view;
    /** The request whose input method runs now, or null. */
    public Object currentRequest;

    public ViewSessionHost(View view) {
        this.view = view;
    }

    /**
     * Starts the input method for the request; like startInputMethod it never returns normally,
     * so the caller stays suspended until its job is cancelled.
     */
    public Object runSession(Object request, Continuation<?> continuation) {
        currentRequest = request;
        view.requestFocus();
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
