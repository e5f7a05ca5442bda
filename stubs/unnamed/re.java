package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * Stand-in for Compose UI's TextActionModeCallback under its renamed name (re): fills the menu
 * (onCreate), runs a clicked item and ends the mode (onClick), and closes the session once the
 * mode is gone.
 */
public final class re extends ActionSession {
    public final se session;
    public final e62 onCreate;
    public final e62 onClick;
    public final View view;

    public re(se session, e62 onCreate, e62 onClick, View view) {
        this.session = session;
        this.onCreate = onCreate;
        this.onClick = onClick;
        this.view = view;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return Boolean.TRUE.equals(onCreate.b(menu));
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        boolean handled = Boolean.TRUE.equals(onClick.b(item));
        if (handled) {
            mode.finish();
        }
        return handled;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        session.close();
    }
}
