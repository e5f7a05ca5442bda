/*
 * Runs when the camera recording finalizes. It first clears the activity's stopping flag, then
 * checks the output file. It derives whole seconds from the event and tries to save a JPEG
 * thumbnail. Finally it posts file, thumbnail path and seconds to the activity's UI thread as
 * DispatchTask2 kind 1.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.util.Size;
import android.widget.Toast;

import com.brareto.social.NativeCameraActivity;

import java.io.File;
import java.io.FileOutputStream;

/** Takes the end of the camera screen's recording (kind 28): a file with content goes to the preview, else the UI resets and says so. */
public final class RecordingResultCallback implements ActionHandler {
    public final NativeCameraActivity activity;
    public final File file;
    public final byte kind;

    public RecordingResultCallback(NativeCameraActivity activity, File file, byte kind) {
        this.activity = activity;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public Object handle(Object arg) {
        VideoFinalizeEvent event = (VideoFinalizeEvent) arg;
        // Cleared before the file check so both the failure and the success path leave the
        // activity out of its stopping state.
        this.activity.recordStopping = false;
        if (!this.file.exists() || this.file.length() == 0) {
            this.activity.resetRecordingUi();
            Toast.makeText(this.activity, "\u5f55\u5236\u5931\u8d25", Toast.LENGTH_SHORT).show();
            return null;
        }
        // Whole seconds, never below 1: 2,700,000,000 ns gives 2, and a 0.4 s clip gives 1.
        int seconds = (int) Math.max(1L, event.stats.durationNanos / 1_000_000_000L);
        String thumbnailPath = "";
        // Any thumbnail failure is swallowed and leaves thumbnailPath empty; the recording itself
        // is still passed on.
        try {
            Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(this.file, new Size(360, 640), null);
            File thumbnailFile = this.activity.createOutputFile("jpg");
            try (FileOutputStream out = new FileOutputStream(thumbnailFile)) {
                thumbnail.compress(Bitmap.CompressFormat.JPEG, 92, out);
            }
            thumbnailPath = thumbnailFile.getAbsolutePath();
        } catch (Throwable ignored) {
        }
        this.activity.runOnUiThread(new DispatchTask2(this.activity, this.file, thumbnailPath, seconds, (byte) 1));
        return null;
    }
}
