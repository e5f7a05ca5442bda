/*
 * Input connection wrapper that forwards commitContent to the wrapped target connection.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;

public class ContentInputConnection extends InputConnectionWrapper {

    public ContentInputConnection(android.view.inputmethod.InputConnection target, EditorInfoHolder info) {
        super(target, info);
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        android.view.inputmethod.InputConnection target = this.target;
        // With no target the content is reported as not accepted by returning false.
        if (target != null) {
            return target.commitContent(inputContentInfo, flags, opts);
        }
        return false;
    }
}
