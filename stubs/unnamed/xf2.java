package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a renamed Media3 place: a its track (b the track name), b the URIs by name. */
public final class xf2 {
    public final Track a;
    public final Map<Object, Object> b = new HashMap<>();

    public xf2(Track a) {
        this.a = a;
    }

    /** The place's track: b is its name. */
    public static final class Track {
        public final String b;

        public Track(String b) {
            this.b = b;
        }
    }
}
