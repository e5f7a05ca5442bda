package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Stand-in for Compose UI's text toolbar menu lambdas under their renamed name (pe): kind 0 fills
 * the action mode's menu with the items' titles (item id = index), kind 1 runs the clicked item's
 * action and gives whether one ran.
 */
public final class pe implements e62 {
    public final ViewActionHolder toolbar;
    public final io5 items;
    public final int kind;

    public pe(ViewActionHolder toolbar, io5 items, int kind) {
        this.toolbar = toolbar;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object b(Object arg) {
        if (kind == 0) {
            Menu menu = (Menu) arg;
            for (int i = 0; i < items.titles.size(); i++) {
                menu.add(Menu.NONE, i, i, items.titles.get(i));
            }
            return true;
        }
        int id = ((MenuItem) arg).getItemId();
        if (id < 0 || id >= items.actions.size()) {
            return false;
        }
        items.actions.get(id).run();
        return true;
    }
}
