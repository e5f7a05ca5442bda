package unnamed;

import android.view.View;

import com.brareto.social.calling.IncomingCallActivity;

/**
 * Click listener of a button that performs an action on its target. On IncomingCallActivity's
 * surface kind 0 answers the call and kind 1 rejects it.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public ActionClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (target instanceof IncomingCallActivity) {
            ((IncomingCallActivity) target).performAction(kind == 0 ? "accept" : "reject");
        }
    }
}
