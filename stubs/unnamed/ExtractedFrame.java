package unnamed;

import android.graphics.Bitmap;

/** Stand-in for Media3's frame extractor Frame: one decoded video frame as a bitmap, at its time. */
public final class ExtractedFrame {
    public final long presentationTimeMs;
    public final Bitmap payload;

    public ExtractedFrame(long presentationTimeMs, Bitmap payload) {
        this.presentationTimeMs = presentationTimeMs;
        this.payload = payload;
    }
}
