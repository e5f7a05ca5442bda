package unnamed;

import java.util.Map;

/** Stand-in for Compose UI's lookup of a hosted Android view by its layout node's semantics id. */
public final class ViewLookup {
    private ViewLookup() {
    }

    /** The holder whose layout node has the given semantics id, or null. */
    public static ViewFactoryHolder findView(AndroidViewsHandler handler, int semanticsId) {
        for (Map.Entry<ComposeNodeState, ViewFactoryHolder> entry : handler.layoutNodeToHolder.entrySet()) {
            if (entry.getKey().semanticsId == semanticsId) {
                return entry.getValue();
            }
        }
        return null;
    }
}
