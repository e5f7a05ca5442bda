package unnamed;

import java.util.RandomAccess;

/**
 * Marks the list as supporting fast indexed access.
 */
public abstract class RandomAccessList extends AbstractListBase implements RandomAccess, CollectionMarker {
}
