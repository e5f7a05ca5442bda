/*
 * Implements a multimap as a map from each key to a collection of its values, with totalSize
 * counting values across all collections. Subclasses supply the per-key collection type, and put
 * and clearMap keep totalSize in step with the collections.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class MapBasedMultimap extends BaseMultimap implements Serializable {

  public final transient Map map;
  public transient int totalSize;

  public MapBasedMultimap(Map map) {
    super(0);
    // The backing map must start empty so that totalSize, which starts at zero, matches its
    // contents.
    Checks.checkArgument(map.isEmpty());
    this.map = map;
  }

  @Override
  public Map createAsMap() {
    return new AsMapView(this, this.map);
  }

  @Override
  public Set createKeySet() {
    return new KeySetView(this, this.map);
  }

  public abstract Collection createCollection();

  public final void clearMap() {
    for (Collection collection : (Collection<Collection>) this.map.values()) {
      collection.clear();
    }
    this.map.clear();
    this.totalSize = 0;
  }

  public final boolean put(Object key, Object value) {
    Collection collection = (Collection) this.map.get(key);
    if (collection == null) {
      collection = this.createCollection();
      // A key's collection is stored in the map only after its first add succeeds, so keys with
      // empty collections are never added here.
      if (collection.add(value)) {
        this.totalSize++;
        this.map.put(key, collection);
        return true;
      } else {
        AssertionHelper.fail("New Collection violated the Collection spec");
        return false;
      }
    } else if (collection.add(value)) {
      this.totalSize++;
      return true;
    } else {
      return false;
    }
  }
}
