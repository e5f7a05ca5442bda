package unnamed;

import java.util.HashMap;

/** Stand-in for a renamed Media3 registry element: a its place, b its entries (q51) by URI, d the owner an entry is made for. */
public final class r51 {
    public final xf2 a;
    public final HashMap<Object, Object> b = new HashMap<>();
    public final Object d;

    public r51(xf2 a, Object d) {
        this.a = a;
        this.d = d;
    }
}
