package unnamed;

import android.content.Context;

/** Stand-in for EmojiCompat's FontRequestMetadataLoader as its load step reads it: the context. */
public class EmojiLoaderHost {
    public Context context;
}
