package unnamed;

import android.content.Context;

/** The owner of a video source import: the context whose files folder and content resolver it uses. */
public final class VideoSourceImporter {
    public final Context context;

    public VideoSourceImporter(Context context) {
        this.context = context;
    }
}
