package unnamed;

import android.view.View;

/** Stand-in for Compose foundation-layout's WindowInsetsHolder.current() for the composer stand-in: the composition view's shared ViewHelper. */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    /** The helper of the composition's view, counted as read (the stand-in composition is never disposed, so it stays counted). */
    public static ViewHelperHolder rememberViewHelper(Composer composer) {
        View view = (View) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView());
        ViewHelper helper = EditorUtilsKt.getViewHelper(view);
        helper.incrementAccessors(view);
        return new ViewHelperHolder(helper);
    }
}
