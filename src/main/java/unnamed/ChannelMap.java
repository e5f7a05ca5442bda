/*
 * Holds a read-only map: either a copy of a builder's values or the shared EmptyMaps.EMPTY map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ChannelMap {
   public final Map values;

   public ChannelMap(MapBuilder builder) {
      this.values = Collections.unmodifiableMap(new HashMap<>(builder.values));
   }

   public ChannelMap() {
      this.values = EmptyMaps.EMPTY;
   }
}
