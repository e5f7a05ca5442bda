package unnamed;

import java.util.HashSet;

/** Stand-in for androidx.collection's MutableScatterSet of graphics layers. */
public final class LayerSet extends HashSet<Object> {
}
