package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a renamed CameraX holder of in-flight requests (e). */
public final class bn5 {
    public final List<Object> e = new ArrayList<>();
}
