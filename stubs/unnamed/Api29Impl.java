package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/** Stand-in for androidx's Api29Impl view calls: the content capture session of a view. */
public final class Api29Impl {
    private Api29Impl() {
    }

    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }
}
