package unnamed;

import android.view.ActionMode;
import android.view.View;

/** Stand-in for Compose UI's AndroidTextToolbar: the view that shows the text toolbar and the action mode showing now. */
public final class ViewActionHolder {
    public final View view;
    public ActionMode actionMode;
    /** Run when the toolbar closes (the toolbar's status goes back to hidden). */
    public c62 onClose;
    /** Given the action-mode callback before showing, may give another in its place (null: none). */
    public e62 transform;
    /** The runnables that show and hide the toolbar from another thread, made once and kept. */
    public Runnable showRunnable;
    public Runnable hideRunnable;

    public ViewActionHolder(View view) {
        this.view = view;
    }
}
