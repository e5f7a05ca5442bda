package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Guava's Predicates.AndPredicate: true when every component is, tested in order and stopping at the first false. */
public final class PredicateChain implements SetPredicate {
    public final List components;

    public PredicateChain(List components) {
        this.components = new ArrayList(components);
    }

    @Override
    public boolean apply(Object input) {
        for (Object component : components) {
            if (!((SetPredicate) component).apply(input)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Predicates.and(");
        for (int i = 0; i < components.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(components.get(i));
        }
        return sb.append(')').toString();
    }
}
