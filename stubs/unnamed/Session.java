package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for a library session with listeners: it updates its state when the last listener leaves. */
public abstract class Session {
    public final Set<Listener> listeners = new HashSet<>();
    public boolean stopped;

    public abstract Object currentState();

    public abstract void updateState(Object state, boolean first, boolean second);
}
