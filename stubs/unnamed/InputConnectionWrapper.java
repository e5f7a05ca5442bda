package unnamed;

import android.view.inputmethod.InputConnection;

/**
 * Stand-in for Compose's NullableInputConnectionWrapper: forwards every call to the target input
 * connection (through Android's InputConnectionWrapper). Closing the connection tells the owner
 * and drops the target, which subclasses read as null from then on.
 */
public class InputConnectionWrapper extends android.view.inputmethod.InputConnectionWrapper {
    public InputConnection target;
    public final EditorInfoHolder info;

    public InputConnectionWrapper(InputConnection target, EditorInfoHolder info) {
        super(target, true);
        this.target = target;
        this.info = info;
    }

    @Override
    public void closeConnection() {
        if (target != null) {
            super.closeConnection();
            target = null;
            info.onConnectionClosed(this);
        }
    }
}
