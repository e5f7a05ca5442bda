package unnamed;

import java.util.HashMap;

/** Stand-in for a renamed map (track name to URI) read with containsKey and get. */
public final class gm2 extends HashMap<Object, Object> {
}
