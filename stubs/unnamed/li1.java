package unnamed;

import android.view.View;
import android.view.Window;

/** Stand-in for androidx.activity's edge-to-edge implementation base (renamed): sets up a window's system bars from their styles. */
public abstract class li1 {
    public abstract void b(ListenerWrapper statusBarStyle, ListenerWrapper navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);
}
