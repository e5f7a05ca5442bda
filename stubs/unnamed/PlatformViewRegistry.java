package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Flutter engine's PlatformViewRegistry: native view factories by view type, asked by the engine when Dart creates a view. */
public final class PlatformViewRegistry {
    /** Stand-in for Flutter's PlatformViewFactory. */
    public interface Factory {
        EmbeddedView create(Context context, int viewId, Object args);
    }

    public final Map<String, Factory> factories = new HashMap<>();

    /** False when the type already has a factory, as the engine answers. */
    public boolean registerViewFactory(String viewType, Factory factory) {
        return factories.putIfAbsent(viewType, factory) == null;
    }

    /** What the engine does when Dart creates a view of this type with this id. */
    public EmbeddedView create(String viewType, Context context, int viewId, Object args) {
        return factories.get(viewType).create(context, viewId, args);
    }
}
