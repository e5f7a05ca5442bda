package unnamed;

import java.util.Collection;

/** Stand-in for a renamed CameraX capability holder: h is the capabilities it supports. */
public final class t70 {
    public final Collection<Integer> h;

    public t70(Collection<Integer> h) {
        this.h = h;
    }
}
