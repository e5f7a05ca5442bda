package unnamed;

import android.view.View;

/** Stand-in for the Flutter engine's ViewUtils.ViewVisitor: a test on each view of a hierarchy. */
public interface ViewTypeFilter {
    boolean accepts(View view);
}
