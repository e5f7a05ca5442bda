package unnamed;

import android.content.res.Resources;

/**
 * Stand-in for Glide's DirectResourceLoader.ResourceOpener under its renamed name: opens an Android
 * resource id as data of type T, closes it, and names T.
 */
public interface ResourceDecoder<T> {
    T loadDrawable(int resourceId, Resources.Theme theme, Resources resources);

    void close(T data);

    Class<T> getDataClass();
}
