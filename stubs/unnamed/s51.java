package unnamed;

import java.util.HashMap;

/** Stand-in for a renamed Media3 registry: d the elements (r51) by URI. */
public final class s51 {
    public final HashMap<Object, Object> d = new HashMap<>();
}
