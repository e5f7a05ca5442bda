package unnamed;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutComponent;

import java.util.concurrent.Executor;

/** Stand-in for androidx.window's extension window backend (renamed): registers window layout listeners with the extensions component. */
public abstract class WindowLayoutBase {
    public final WindowLayoutComponent component;
    public final WindowLayoutCallback callback;

    public WindowLayoutBase(WindowLayoutComponent component, WindowLayoutCallback callback) {
        this.component = component;
        this.callback = callback;
    }

    public abstract void addListener(Context context, Executor executor, WindowLayoutListener listener);

    public abstract void removeListener(WindowLayoutListener listener);
}
