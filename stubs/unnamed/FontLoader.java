package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import androidx.core.content.res.ResourcesCompat;

/**
 * Stand-in for androidx.core's ResourcesCompat font loading as AppCompat's TintTypedArray calls it
 * (its loadFont, under a renamed name): the font resource id in style, through typedValue; the
 * callback hears when a downloadable font arrives.
 */
public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface loadFont(Context context, int id, TypedValue typedValue, int style,
            ResourcesCompat.FontCallback callback, boolean fromTypedArray) {
        return ResourcesCompat.getFont(context, id, typedValue, style, callback);
    }
}
