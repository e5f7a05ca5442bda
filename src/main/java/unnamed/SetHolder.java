/*
 * Wraps a Set as a SetSource and keeps the reference it was given.
 */
package unnamed;

import java.util.Set;

public final class SetHolder implements SetSource {
    public final Set values;

    public SetHolder(Set set) {
        this.values = set;
    }
}
