package unnamed;

import android.content.Context;

/**
 * Stand-in for Glide's MediaStore thumbnail loaders under one renamed name: kind 0 loads image
 * thumbnails, kind 2 video thumbnails, of content URIs in context.
 */
public final class AssetLoader implements ModelLoader<Object, Object> {
    public final Context context;
    public final byte kind;

    public AssetLoader(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }
}
