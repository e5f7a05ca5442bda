/*
 * Platform insets listener that converts incoming WindowInsets to WindowInsetsCompat and hands
 * them to an AndroidX listener. Below API 30 it also applies the insets to the stored view and
 * remembers the last insets. When equal insets arrive again, it returns the listener's result
 * without storing them or requesting another pass.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.lang.reflect.Field;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {

    public final View view;

    public final OnApplyWindowInsetsListener listener;

    public WindowInsetsCompat lastInsets;

    public WindowInsetsApplier(View view, OnApplyWindowInsetsListener listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets windowInsets) {
        WindowInsetsCompat insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, v);
        int i = Build.VERSION.SDK_INT;
        OnApplyWindowInsetsListener listener = this.listener;
        if (i < 30) {
            WindowInsetsHelper.applyToView(windowInsets, this.view);
            // Equal insets end the call here, so no further requestApplyInsets is issued for them.
            if (insetsCompat.equals(this.lastInsets)) {
                return listener.onApplyWindowInsets(v, insetsCompat).toWindowInsets();
            }
        }
        this.lastInsets = insetsCompat;
        WindowInsetsCompat result = listener.onApplyWindowInsets(v, insetsCompat);
        // On API 30 and above, every call stores the insets and returns the listener's result
        // directly.
        if (i >= 30) {
            return result.toWindowInsets();
        }

        Field insetsField = ViewReflection.insetsField;
        // Below API 30, new insets trigger requestApplyInsets on the view before the method
        // returns.
        v.requestApplyInsets();
        return result.toWindowInsets();
    }
}
