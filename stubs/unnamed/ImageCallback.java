package unnamed;

import android.graphics.Bitmap;

/** Stand-in for a library callback told of an image and its format. */
public interface ImageCallback {
    void onImage(Bitmap image, TrackFormat format);
}
