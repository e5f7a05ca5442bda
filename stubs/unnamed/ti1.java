package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Stand-in for Media3 transformer's EditedMediaItemSequence (not on the class path) under its
 * renamed name: the track types and the items (si1 edited media items and po2.Gap entries) played
 * one after another.
 */
public final class ti1 {
    public final Set<?> trackTypes;
    public final List<Object> items;

    public ti1(po2 builder) {
        this.trackTypes = builder.trackTypes;
        this.items = ((zl2) builder.b).build();
    }
}
