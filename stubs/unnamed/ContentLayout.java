package unnamed;

import android.view.ViewGroup;

/**
 * Stand-in for androidx.activity.compose's default content layout parameters (not on the class
 * path here): a ComponentActivity's Compose content view is added wrapping its content.
 */
public final class ContentLayout {
    public static final ViewGroup.LayoutParams defaultLayoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ContentLayout() {
    }
}
