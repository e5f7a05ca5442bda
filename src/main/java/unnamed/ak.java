/*
 * Abstract hook for configuring a StaticLayout builder from a TextView, with horizontal scrolling
 * looked up through bk.e.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public abstract class ak {
    public abstract void a(StaticLayout.Builder builder, TextView textView);

    public boolean b(TextView textView) {
        // Asks bk.e for getHorizontallyScrolling, falling back to Boolean.FALSE.
        return ((Boolean) bk.e(textView, "getHorizontallyScrolling", Boolean.FALSE)).booleanValue();
    }
}
