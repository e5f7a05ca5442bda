package unnamed;

import android.content.Context;

/** The owner of an audio import: the context whose files folder and content resolver it uses. */
public final class AudioImporter {
    public final Context context;

    public AudioImporter(Context context) {
        this.context = context;
    }
}
