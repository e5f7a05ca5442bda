package unnamed;

import android.window.OnBackInvokedCallback;

import com.brareto.social.calling.IncomingCallActivity;

/**
 * Back callback; kind picks what the target is. Kind 2: IncomingCallActivity, where back rejects
 * the call if it is still active.
 */
public final class BackCallback implements OnBackInvokedCallback {
    public final Object target;
    public final byte kind;

    public BackCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onBackInvoked() {
        switch (kind) {
            case 2:
                ((IncomingCallActivity) target).rejectIfActive();
                return;
            default:
                return;
        }
    }
}
