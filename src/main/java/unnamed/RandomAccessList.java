/*
 * Abstract Kotlin list base marked RandomAccess, signalling fast index-based access.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessList extends kotlin.collections.AbstractList implements RandomAccess, kotlin.jvm.internal.markers.KMappedMarker {
}
