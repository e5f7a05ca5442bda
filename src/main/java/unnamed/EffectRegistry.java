package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The custom video effects registered for renders, by name. */
public final class EffectRegistry {
    public static final Map effects = new LinkedHashMap();

    private EffectRegistry() {
    }
}
