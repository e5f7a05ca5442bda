package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Stand-in for camera-pipe's request InfoBundle under its renamed name (r36): the options (a), the
 * tags (b), the listeners (c) and the template (d) of one part of the camera's requests.
 */
public final class r36 {
    public final v70 a;
    public final Map b;
    public final Collection c;
    public final Object d;

    public r36(v70 a, Map b, Collection c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** Mask 15: each of the four left null is empty (no template). */
    public r36(v70 a, Map b, Collection c, int mask) {
        this((mask & 1) != 0 ? new v70(0) : a, (mask & 2) != 0 ? new LinkedHashMap() : b,
                (mask & 4) != 0 ? new LinkedHashSet() : c, null);
    }
}
