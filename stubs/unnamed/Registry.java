package unnamed;

import java.util.LinkedHashSet;

/** Stand-in for androidx navigationevent's handle registry: the handles registered on one dispatcher (its owner). */
public class Registry {
    public Object owner;
    public final LinkedHashSet<RegistrationHandle> registrations = new LinkedHashSet<>();

    public Registry(NavDispatcher owner) {
        this.owner = owner;
    }
}
