package unnamed;

import android.widget.TextView;
import java.lang.reflect.Method;

/** Stand-in for AppCompat's text-view auto-size helper (AppCompatTextViewAutoSizeHelper): its reflective getter call. */
public final class bk {
    private bk() {
    }

    /** Calls TextView's no-argument method of that name on the target by reflection; the default when that fails. */
    public static Object e(Object target, String methodName, Object defaultValue) {
        try {
            Method method = TextView.class.getDeclaredMethod(methodName);
            method.setAccessible(true);
            return method.invoke(target);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
