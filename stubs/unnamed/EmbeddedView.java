package unnamed;

import android.view.View;

/** Stand-in for Flutter's PlatformView: a native view embedded in the Flutter UI, disposed when the Dart side drops it. */
public interface EmbeddedView {
    View getView();

    void dispose();
}
