package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Stand-in for the Flutter engine's Java side: a plugin's binding (Flutter's FlutterPluginBinding),
 * the application's context together with the engine that the plugin is attached to.
 */
public final class PluginContext extends ContextWrapper {
    public final EngineBindings engine;

    public PluginContext(Context context, EngineBindings engine) {
        super(context);
        this.engine = engine;
    }
}
