package unnamed;

import android.view.View;

/** Runs an action on each click of a view; every kind (0 to 2 so far) runs it the same way. */
public final class TaskClickListener implements View.OnClickListener {
    public final Action action;
    public final byte kind;

    public TaskClickListener(Action action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.action.invoke();
    }
}
