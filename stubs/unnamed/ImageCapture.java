package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/** Stand-in for CameraX's ImageCapture use case: takes a still photo into the output options' file. */
public final class ImageCapture extends CameraUseCase {
    public ImageCapture(yu3 config) {
        super(config);
    }

    /**
     * The callback (an ImageSavedCallback) hears on the executor. Unbound, the capture fails; bound, the
     * stand-in camera's frame (a plain 640x480 picture) is written as a JPEG to the output options' file.
     */
    public void takePicture(Object outputFileOptions, Executor executor, Object callback) {
        ImageSavedCallback savedCallback = (ImageSavedCallback) callback;
        if (this.camera == null) {
            executor.execute(() -> savedCallback.onError(new IllegalStateException("Not bound to a valid Camera [" + this + "]")));
            return;
        }
        File file = (File) ((FormatHolder) outputFileOptions).preferences;
        executor.execute(() -> {
            Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
            try (FileOutputStream out = new FileOutputStream(file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                savedCallback.onError(e);
                return;
            }
            savedCallback.onImageSaved(file);
        });
    }
}
