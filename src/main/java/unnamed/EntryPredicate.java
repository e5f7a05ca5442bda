/*
 * A Guava Predicate whose byte kind, fixed at construction, picks which test apply runs on its
 * argument. Each kind casts the argument to a different type, so passing the wrong type for the
 * kind throws ClassCastException.
 */
package unnamed;

import androidx.media3.extractor.metadata.id3.InternalFrame;
import com.google.common.base.Predicate;
import java.util.Iterator;
import java.util.Map;

public final class EntryPredicate implements Predicate {
    public final byte kind;

    public EntryPredicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object it) {
        // Kinds 0 to 4 have their own case; every other value, not only 5, falls to the
        // video-effects test.
        switch (kind) {
            case 0: {
                return !((SelectionCursor2) it).source.skipped;
            }
            case 1: {
                return ((Map.Entry<?, ?>) it).getKey() != null;
            }
            case 2: {
                return ((String) it) != null;
            }
            case 3: {
                // Matches an ID3 internal frame only when both its domain and description equal
                // the given strings exactly.
                return ((InternalFrame) it).domain.equals("com.apple.iTunes") && ((InternalFrame) it).description.equals("iTunSMPB");
            }
            case 4: {
                // True as soon as any item carries audio processors; an empty group gives false.
                Iterator iterator = ((ProjectConfigGroup) it).items.iterator();
                while (iterator.hasNext()) {
                    if (!((RequestWrapper) iterator.next()).effects.audioProcessors.isEmpty()) {
                        return true;
                    }
                }
                return false;
            }
            default: {
                return !((RequestWrapper) it).effects.videoEffects.isEmpty();
            }
        }
    }
}
