package unnamed;

import java.util.LinkedHashSet;

/** Stand-in for androidx navigationevent's dispatcher: its attached handles, the one in progress, and whether any is enabled. */
public class NavDispatcher {
    public RegistrationHandle activeHandle;
    public int activeState;
    public Object activeValue;
    public final LinkedHashSet<RegistrationHandle> attached = new LinkedHashSet<>();
    public final LinkedHashSet<RegistrationHandle> detaching = new LinkedHashSet<>();
    public boolean enabled;

    public void refresh() {
        boolean any = false;
        for (RegistrationHandle handle : attached) {
            any |= handle.enabled;
        }
        enabled = any;
    }
}
