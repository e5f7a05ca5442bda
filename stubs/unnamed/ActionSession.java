package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/** Stand-in for Compose UI's TextActionModeCallback: builds, prepares and answers the text toolbar's action mode. */
public abstract class ActionSession {
    public abstract boolean onCreateActionMode(ActionMode mode, Menu menu);

    public abstract boolean onPrepareActionMode(ActionMode mode, Menu menu);

    public abstract boolean onActionItemClicked(ActionMode mode, MenuItem item);

    public abstract void onDestroyActionMode(ActionMode mode);
}
