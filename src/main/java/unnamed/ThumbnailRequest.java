package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Size;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** Loads the camera screen's gallery thumbnail (the newest image) on its own thread; only the latest generation's result is wanted. */
public final class ThumbnailRequest {
    public final Context context;
    public final AtomicInteger requestGeneration = new AtomicInteger();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** Set when a video editor thumbnail stream request is cancelled; its failure then reports CANCELED. */
    public volatile boolean cancelled;
    /**
     * A video editor thumbnail request: the video, the times in microseconds of the wanted frames,
     * the box each frame is scaled into ("cover" or "contain"), and the image format and quality.
     */
    public String videoPath;
    public long[] timesUs;
    public int width;
    public int height;
    public String scaleType;
    public String format;
    public int quality;

    public ThumbnailRequest(Context context) {
        this.context = context;
    }

    /** The newest image as a small bitmap, or null when there is none or it cannot be read. */
    public Bitmap loadRecent() {
        ContentResolver resolver = this.context.getContentResolver();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media._ID};
        try (Cursor cursor = resolver.query(collection, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            long id = cursor.getLong(0);
            if (Build.VERSION.SDK_INT >= 29) {
                return resolver.loadThumbnail(ContentUris.withAppendedId(collection, id), new Size(160, 160), null);
            }
            return MediaStore.Images.Thumbnails.getThumbnail(resolver, id, MediaStore.Images.Thumbnails.MINI_KIND, null);
        } catch (Exception e) {
            return null;
        }
    }
}
