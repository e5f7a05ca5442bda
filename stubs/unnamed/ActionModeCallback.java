/*
 * Lacks Compose's onGetContentRect override, so the platform default anchors the floating toolbar
 * to the whole view.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/** Stand-in for Compose UI's FloatingTextActionModeCallback: the platform action-mode callback over an ActionSession. */
public final class ActionModeCallback extends ActionMode.Callback2 {
    public final ActionSession session;

    public ActionModeCallback(ActionSession session) {
        this.session = session;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return session.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return session.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return session.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        session.onDestroyActionMode(mode);
    }
}
