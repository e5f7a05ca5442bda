package unnamed;

import android.net.Uri;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** Stand-in for a renamed Media3 track tracker: d its places (xf2), e/f/g the URI lists it keeps, h the
 * known names, b the registry holder, k whether it is prepared, m the last update's value. */
public final class af2 {
    public boolean k;
    public final HashSet<Object> h = new HashSet<>();
    public ImmutableList d = RegularImmutableList.EMPTY;
    public final List<Object> e = new ArrayList<>();
    public final List<Object> f = new ArrayList<>();
    public final List<Object> g = new ArrayList<>();
    public final ar4 b = new ar4();
    public long m;
    /** The position the last restart asked for. */
    public long restartPositionUs;

    /** The URI for the new selection, derived from the old one. */
    public static Uri.Builder b(Uri oldUri, yf5 selection) {
        return oldUri.buildUpon();
    }

    /** Replaces in the list each removed URI with the added one at the same index. */
    public static void d(xf5 rename, List<Object> uris, ElementListBuilder added, ElementListBuilder removed) {
        for (int i = 0; i < removed.elements.size(); i++) {
            int at = uris.indexOf(removed.elements.get(i));
            if (at >= 0) {
                uris.set(at, added.elements.get(i));
            }
        }
    }

    /** Restarts from the given position. */
    public void e(long positionUs) {
        restartPositionUs = positionUs;
    }
}
