package unnamed;

import java.util.HashMap;

/** Stand-in for Compose UI's AndroidViewsHandler: the holders of the Android views hosted in a ComposeOwnerView, by layout node. */
public class AndroidViewsHandler {
    public final HashMap<ComposeNodeState, ViewFactoryHolder> layoutNodeToHolder = new HashMap<>();
}
