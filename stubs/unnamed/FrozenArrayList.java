package unnamed;

import java.util.ArrayList;

/** Stand-in for Guava's ImmutableList as Media3's queue tracker receives it: the media period queue. */
public class FrozenArrayList extends ArrayList<Object> {
}
