package unnamed;

import java.util.LinkedHashMap;

/** The inline camera platform views by view id (InlineCameraView), as the inline camera channel finds them. */
public final class InlineCameraPlugin {
    public final LinkedHashMap<Integer, Object> views = new LinkedHashMap<>();
}
