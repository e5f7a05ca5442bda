package unnamed;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import java.util.WeakHashMap;

/**
 * Stand-in for Compose foundation-layout's internal WindowInsetsHolder: one per view, shared by the
 * compositions that read it; while any reads it, it listens to the view's window insets and keeps the last.
 */
public final class ViewHelper implements OnApplyWindowInsetsListener {
    /** The helper of each view; lock it while looking up or creating one. */
    public static final WeakHashMap<View, ViewHelper> viewMap = new WeakHashMap<>();

    public final View view;
    /** The compositions reading this helper now. */
    public int accessCount;
    /** The view's last window insets, or null before the first arrive. */
    public WindowInsetsCompat insets;
    /** Whether the soft keyboard (the IME insets) shows, from the last insets: Compose's WindowInsets.isImeVisible. */
    public final MutableStateHolder visible = new MutableStateHolder(Boolean.FALSE);

    public ViewHelper(View view) {
        this.view = view;
    }

    /** Counts one more reader; the first starts listening to the view's insets. */
    public void incrementAccessors(View view) {
        if (accessCount == 0) {
            ViewCompat.setOnApplyWindowInsetsListener(view, this);
            if (view.isAttachedToWindow()) {
                view.requestApplyInsets();
            }
        }
        accessCount++;
    }

    /** Counts one reader less; the last stops listening. */
    public void decrementAccessors(View view) {
        accessCount--;
        if (accessCount == 0) {
            ViewCompat.setOnApplyWindowInsetsListener(view, null);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        insets = windowInsets;
        visible.setValue(windowInsets.isVisible(WindowInsetsCompat.Type.ime()));
        return windowInsets;
    }
}
