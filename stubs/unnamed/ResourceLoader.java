package unnamed;

import android.content.Context;

/**
 * Stand-in for Glide's resource loaders under one renamed name: built with an opener it is
 * DirectResourceLoader (resource ids opened by the opener); built with a loader it is
 * ResourceUriLoader (android.resource URIs handed to that loader of resource ids).
 */
public class ResourceLoader implements ModelLoader<Object, Object> {
    public final Context context;
    public final ResourceDecoder<?> opener;
    public final ModelLoader<?, ?> delegate;

    public ResourceLoader(Context context, ResourceDecoder<?> opener) {
        this.context = context;
        this.opener = opener;
        this.delegate = null;
    }

    public ResourceLoader(Context context, ModelLoader<?, ?> delegate) {
        this.context = context;
        this.opener = null;
        this.delegate = delegate;
    }
}
