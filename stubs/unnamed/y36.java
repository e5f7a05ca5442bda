package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for camera-pipe's UseCaseCameraRequestControlImpl under its renamed name (y36): the
 * request parameters kept per part (k), merged into the one set the camera runs with (n) and
 * submitted (q; with no camera here the merged set is kept as applied).
 */
public final class y36 {
    public final Map<o36, r36> k = new LinkedHashMap<>();
    public r36 applied;

    /** All parts merged in the order of o36: later parts' options and tags win; listeners add up; the last template given wins. */
    @SuppressWarnings("unchecked")
    public static r36 n(Map<o36, r36> bundles) {
        v70 options = new v70(0);
        Map tags = new LinkedHashMap();
        Set listeners = new LinkedHashSet();
        Object template = null;
        for (o36 type : o36.values()) {
            r36 bundle = bundles.get(type);
            if (bundle == null) {
                continue;
            }
            options.d(bundle.a.b);
            tags.putAll(bundle.b);
            listeners.addAll(bundle.c);
            if (bundle.d != null) {
                template = bundle.d;
            }
        }
        return new r36(options, tags, listeners, template);
    }

    /** Submits the merged parameters (updateCameraStateAsync); done at once here. */
    public Object q(r36 merged, Object unused, Object continuation) {
        this.applied = merged;
        return u16.a;
    }
}
