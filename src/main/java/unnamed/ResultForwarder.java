/*
 * Forwards the outcome of a Play services Task to the state of a PendingCall, acting as both the
 * success and the failure listener. Failures go to the state's fail method whatever the kind. On
 * success, kind 0 treats the result as Void and reports null through the state's callback, and any
 * other kind reports the result as a Map.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import java.util.Map;

public final class ResultForwarder implements OnSuccessListener, OnFailureListener {
    public final byte kind;

    public final PendingCall owner;

    public ResultForwarder(PendingCall jumpDialog, byte b) {
        this.kind = b;
        this.owner = jumpDialog;
    }

    @Override
    public final void onFailure(Exception exc) {
        PendingCall jumpDialog = this.owner;
        switch (this.kind) {
            case 0:
                ((JumpDialogState) jumpDialog.state).fail(exc);
                break;
            default:
                ((JumpDialogState) jumpDialog.state).fail(exc);
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        PendingCall jumpDialog = this.owner;
        switch (this.kind) {
            case 0:
                Void nothing = (Void) obj;
                ((MethodResult) ((JumpDialogState) jumpDialog.state).callback).success(null);
                break;
            default:
                // A result that is not a Map throws ClassCastException here.
                Map map = (Map) obj;
                ((MethodResult) ((JumpDialogState) jumpDialog.state).callback).success(map);
                break;
        }
    }
}
