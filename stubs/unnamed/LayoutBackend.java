package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for androidx.window's SidecarWindowBackend (renamed): the window layout listeners registered on it. */
public final class LayoutBackend {
    public final CopyOnWriteArrayList<LayoutListenerEntry> listeners = new CopyOnWriteArrayList<>();
}
