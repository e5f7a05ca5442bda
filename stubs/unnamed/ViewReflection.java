package unnamed;

import java.lang.reflect.Field;

/** Stand-in for androidx.core's ViewCompat reflection cache: View fields looked up by reflection (none looked up here). */
public final class ViewReflection {
    public static Field cachedField;
    /** The View insets field, where looked up (WindowInsetsApplier reads it). */
    public static Field insetsField;

    private ViewReflection() {
    }
}
