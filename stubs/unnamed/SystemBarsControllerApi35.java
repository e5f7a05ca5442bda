package unnamed;

import android.view.Window;

/** Stand-in for androidx.core's WindowInsetsControllerCompat.Impl35: as Impl30 for hiding the bars. */
public class SystemBarsControllerApi35 extends SystemBarsControllerApi30 {
    public SystemBarsControllerApi35(Window window, CurveHolder decor) {
        super(window, decor);
    }
}
