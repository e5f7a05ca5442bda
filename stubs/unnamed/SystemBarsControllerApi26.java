package unnamed;

import android.view.Window;

/** Stand-in for androidx.core's WindowInsetsControllerCompat.Impl26: as Impl20 for hiding the bars. */
public class SystemBarsControllerApi26 extends SystemBarsControllerApi20 {
    public SystemBarsControllerApi26(Window window, CurveHolder decor) {
        super(window, decor);
    }
}
