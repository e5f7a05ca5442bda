package unnamed;

import android.content.Context;

/** Imports music tracks into the video editor's document. */
public final class MusicImporter {
    public final Context context;

    public MusicImporter(Context context) {
        this.context = context;
    }
}
