/*
 * Holds listeners in a CopyOnWriteArrayList, so iteration works on a snapshot while other threads
 * add or remove entries.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
	public final CopyOnWriteArrayList listeners;

	public ListenerRegistry(ListenerOwner owner) {
		this.listeners = new CopyOnWriteArrayList();
		new HashMap();
	}

	public ListenerRegistry() {
		this.listeners = new CopyOnWriteArrayList();
	}
}
