package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for the renamed default size resolver of the camera library: it adds no sizes of its own and picks none. */
public final class DefaultSizeResolver implements SizeResolver {
    @Override
    public List getSizes(OutputSpec spec) {
        return Collections.emptyList();
    }
}
