package unnamed;

import android.view.View;
import android.view.Window;

/** Stand-in for androidx.core's WindowInsetsControllerCompat.Impl20: system bars through the decor view's UI flags. */
public class SystemBarsControllerApi20 extends SystemBarsController {
    public SystemBarsControllerApi20(Window window, CurveHolder decor) {
        super(window, decor);
    }

    @Override
    public void hideSystemBars() {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void setTransientBarsBehavior() {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility((decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_IMMERSIVE) | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void setAppearanceLightStatusBars(boolean light) {
        // This stub sets only the decor flag, at any API level; androidx's Impl20 leaves this
        // empty, and Impl23 also clears FLAG_TRANSLUCENT_STATUS and adds
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
        setUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    /** Light navigation-bar icons need API 26; below it the bar keeps its look. */
    @Override
    public void setAppearanceLightNavigationBars(boolean light) {
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            setUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
        }
    }

    private void setUiFlag(int flag, boolean on) {
        View decorView = this.window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
