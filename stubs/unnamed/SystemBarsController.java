package unnamed;

import android.view.Window;

/** Stand-in for androidx.core's WindowInsetsControllerCompat.Impl: hides a window's system bars, by API level. */
public abstract class SystemBarsController {
    public final Window window;
    public final CurveHolder decor;

    protected SystemBarsController(Window window, CurveHolder decor) {
        this.window = window;
        this.decor = decor;
    }

    /** Hides the status and navigation bars. */
    public abstract void hideSystemBars();

    /** Lets a swipe show the hidden bars for a while, over the content. */
    public abstract void setTransientBarsBehavior();

    /** Makes the status bar's icons dark (for light content under it) or light. */
    public abstract void setAppearanceLightStatusBars(boolean light);

    /** Makes the navigation bar's icons dark (for light content under it) or light. */
    public abstract void setAppearanceLightNavigationBars(boolean light);
}
