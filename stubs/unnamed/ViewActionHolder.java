package unnamed;

import android.view.ActionMode;
import android.view.View;

/** Stand-in for Compose UI's AndroidTextToolbar: the view that shows the text toolbar and the action mode showing now. */
public final class ViewActionHolder {
    public final View view;
    public ActionMode actionMode;

    public ViewActionHolder(View view) {
        this.view = view;
    }
}
