package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/** Stand-in for a renamed library's one-shot draw listener on a view; TaskRunner kind 18 removes it. */
public abstract class DrawListenerHandle implements ViewTreeObserver.OnDrawListener {
    public View view;
}
