package androidx.window.extensions.layout;

import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;

/**
 * Stand-in for Jetpack WindowManager extensions' WindowLayoutComponent (the device's window
 * layout service, not on the class path here): tells each listener of a context's window layout.
 */
public interface WindowLayoutComponent {
    void addWindowLayoutInfoListener(Context context, Consumer<?> consumer);

    void removeWindowLayoutInfoListener(Consumer<?> consumer);
}
