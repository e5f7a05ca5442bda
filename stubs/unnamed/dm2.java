package unnamed;

import java.util.List;
import java.util.Map;

/** Stand-in for Guava's ImmutableListMultimap (renamed dm2) as RTSP headers use it: d the values by name, g(name) one name's values. */
public final class dm2 {
    public final Map<String, List<String>> d;

    public dm2(Map<String, List<String>> d) {
        this.d = d;
    }

    public ImmutableList g(String name) {
        List<String> values = d.get(name);
        return values == null ? RegularImmutableList.EMPTY : ImmutableList.copyOf(values);
    }
}
