package unnamed;

import android.graphics.ColorFilter;

/** Stand-in for Compose UI's ColorFilter: the Android color filter it wraps. */
public final class ColorFilterSpec {
    public final ColorFilter nativeFilter;

    public ColorFilterSpec(ColorFilter nativeFilter) {
        this.nativeFilter = nativeFilter;
    }
}
