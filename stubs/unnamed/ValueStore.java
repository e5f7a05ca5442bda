package unnamed;

import java.util.Map;

/** Stand-in for a renamed library's option store: its values by key (EditActions.lookupValue reads them). */
public class ValueStore {
    public final Map entries;

    public ValueStore(Map entries) {
        this.entries = entries;
    }
}
