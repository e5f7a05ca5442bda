package unnamed;

import android.view.View;

/** Stand-in for androidx's Api30Impl view calls: makes a view take part in content capture. */
public final class Api30Impl {
    private Api30Impl() {
    }

    /** A view left to decide (auto) is marked important for content capture. */
    public static void prepareContentCapture(View view) {
        if (view.getImportantForContentCapture() == View.IMPORTANT_FOR_CONTENT_CAPTURE_AUTO) {
            view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
        }
    }
}
