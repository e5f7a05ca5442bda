package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryPredicate implements ItemPredicate {
    public final byte kind;

    public EntryPredicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object it) {
        // kind selects the test, and any kind above 4 uses the default branch. A wrong item type
        // throws ClassCastException.
        switch (kind) {
            case 0: {
                return !((SelectionCursor) it).source.skipped;
            }
            case 1: {
                return ((Map.Entry<?, ?>) it).getKey() != null;
            }
            case 2: {
                return ((String) it) != null;
            }
            case 3: {
                // Both domain and description must match exactly, including case.
                return ((MetadataFrame) it).domain.equals("com.apple.iTunes") && ((MetadataFrame) it).description.equals("iTunSMPB");
            }
            case 4: {
                // This is true if any item has a non-empty primary. An empty list gives false.
                Iterator iterator = ((ListTransform) it).items.iterator();
                while (iterator.hasNext()) {
                    if (!((RequestWrapper) iterator.next()).details.primary.isEmpty()) {
                        return true;
                    }
                }
                return false;
            }
            default: {
                return !((RequestWrapper) it).details.secondary.isEmpty();
            }
        }
    }
}
