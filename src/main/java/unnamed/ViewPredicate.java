package unnamed;

import android.view.View;

/** A test on a view; kind 10 asks whether the view has focus. */
public final class ViewPredicate {
    public final byte kind;

    public ViewPredicate(byte kind) {
        this.kind = kind;
    }

    public boolean matches(View view) {
        return view.hasFocus();
    }
}
