package unnamed;

import java.util.HashMap;

/** Stand-in for Compose runtime's object-to-int map: the values read in a scope with the token of their last read. */
public final class ValueIndexMap extends HashMap<Object, Integer> {
}
