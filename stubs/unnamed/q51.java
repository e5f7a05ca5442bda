package unnamed;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for a renamed Media3 registry entry: the owner, the URI and the names (b) it is known by. */
public final class q51 {
    public final Object owner;
    public final Uri uri;
    public final List<String> b = new ArrayList<>();

    public q51(Object owner, Uri uri, String name) {
        this.owner = owner;
        this.uri = uri;
        this.b.add(name);
    }
}
