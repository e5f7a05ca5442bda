package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the renamed library cache a LazyResolver reads its handlers from: the handler of each surface. */
public class HandleCache {
    public final Map<ResolutionConfig, ResolvedHandler> handlers = new HashMap<>();
}
