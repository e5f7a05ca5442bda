package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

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
     * so the caller stays suspended until its job is cancelled, then resumes with the cancellation.
     */
    @SuppressWarnings("unchecked")
    public Object runSession(Object request, Continuation<?> continuation) {
        CancellableContinuationImpl<Object> waiter =
                new CancellableContinuationImpl<>(IntrinsicsKt.intercepted((Continuation<Object>) continuation), 1);
        waiter.initCancellability();
        currentRequest = request;
        view.requestFocus();
        // Cancellation ends the session: the caller resumes with the cancellation as its failure.
        waiter.invokeOnCancellation(cause -> {
            if (currentRequest == request) {
                currentRequest = null;
            }
            return Unit.INSTANCE;
        });
        return waiter.getResult();
    }
}
