package io.flutter.plugin.editing;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Stand-in for the Flutter engine's TextInputPlugin (renamed b): a the view, b the input method
 * manager, e the input target (a TaggedPair of kind 8), f the configuration, h the platform views
 * controller, i whether an input restart is pending, j and m the autofill and editing state.
 */
public abstract class b {
    public View a;
    public InputMethodManager b;
    public unnamed.TaggedPair e;
    public unnamed.InputConfiguration f;
    public Controller h;
    public boolean i;
    public Object j;
    public Object m;

    /** Ends the current input connection's platform-view lock. */
    public abstract void f();

    /** Sets the autofill values. */
    public abstract void g(Object values);

    /** Asks the autofill service for values. */
    public abstract void e();

    /** The platform views controller: e detaches the plugin's text input. */
    public interface Controller {
        void e(Object plugin);
    }
}
