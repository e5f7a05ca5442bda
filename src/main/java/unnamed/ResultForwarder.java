package unnamed;

import java.util.Map;

public final class ResultForwarder implements ResultListener {
    public final byte kind;

    public final JumpDialog owner;

    public ResultForwarder(JumpDialog jumpDialog, byte b) {
        this.kind = b;
        this.owner = jumpDialog;
    }

    @Override
    public final void onFailure(Exception exc) {
        JumpDialog jumpDialog = this.owner;
        // Failure is reported the same way for every kind.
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
        JumpDialog jumpDialog = this.owner;
        // Kind 0 expects a Void result and forwards null. Any other kind forwards the result as a
        // Map.
        switch (this.kind) {
            case 0:
                Void nothing = (Void) obj;
                ((ResultCallback) ((JumpDialogState) jumpDialog.state).callback).success(null);
                break;
            default:
                Map map = (Map) obj;
                ((ResultCallback) ((JumpDialogState) jumpDialog.state).callback).success(map);
                break;
        }
    }
}
