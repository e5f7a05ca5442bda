/*
 * Abstract read-only Map base. Every mutator throws UnsupportedOperationException, and the entry,
 * key and values views are each built once through subclass factories and then cached. Lookup
 * methods rest on get returning null for a missing key, so a key mapped to null reads as absent.
 * copyOf returns an existing non-sorted instance that reports no need to copy, and otherwise
 * rebuilds the map through MapBuilder.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public abstract class ImmutableMap implements Map, Serializable {
   /**
    * View caches are transient, so after deserialization they start out null and are rebuilt on
    * first use.
    */
   public transient MapSetView entrySetCache;
   public transient MapSetView keySetCache;
   public transient ValuesView valuesCache;

   /**
    * Sorted maps are always rebuilt even when they are already ImmutableMap instances; other
    * instances are reused unless needsCopy returns true.
    */
   public static ImmutableMap copyOf(Map map) {
      if (map instanceof ImmutableMap && !(map instanceof SortedMap)) {
         ImmutableMap m = (ImmutableMap)map;
         if (m.needsCopy()) {
         } else {
            return m;
         }
      }

      Set entrySet = map.entrySet();
      // Sizes the builder from the entry count.
      int size = entrySet instanceof Collection ? ((Collection)entrySet).size() : 4;
      MapBuilder first = new MapBuilder(size, (byte)6);
      first.putAll(entrySet);
      return first.build(true);
   }

   public final void clear() {
      throw new UnsupportedOperationException();
   }

   public final boolean containsKey(Object key) {
      // A key whose value is null is reported as missing, because only get's result is checked.
      return this.get(key) != null;
   }

   public final boolean containsValue(Object value) {
      return this.valuesView().contains(value);
   }

   /**
    * The default throws AssertionError, so any subclass that reaches valuesView, values or
    * containsValue must override this.
    */
   public ValuesView createValues() {
      throw new AssertionError("should never be called");
   }

   public MapSetView entrySet() {
      MapSetView es = this.entrySetCache;
      return es != null ? es : (this.entrySetCache = this.createEntrySet());
   }

   public final boolean equals(Object object) {
      return MapUtils2.equalsMap(object, this);
   }

   @Override
   public abstract Object get(Object key);

   /**
    * Returning true forces copyOf to rebuild even a non-sorted instance.
    */
   public boolean needsCopy() {
      return false;
   }

   public final Object getOrDefault(Object key, Object defaultValue) {
      Object value = this.get(key);
      return value != null ? value : defaultValue;
   }

   public MapSetView keySet() {
      MapSetView ks = this.keySetCache;
      return ks != null ? ks : (this.keySetCache = this.createKeySet());
   }

   public final int hashCode() {
      return MediaUtils2.setHashCode(this.entrySet());
   }

   public ValuesView valuesView() {
      ValuesView vs = this.valuesCache;
      return vs != null ? vs : (this.valuesCache = this.createValues());
   }

   public final boolean isEmpty() {
      return this.size() == 0;
   }

   public final Object put(Object key, Object value) {
      throw new UnsupportedOperationException();
   }

   public final void putAll(Map from) {
      throw new UnsupportedOperationException();
   }

   public final Object remove(Object key) {
      throw new UnsupportedOperationException();
   }

   public final String toString() {
      int size = this.size();
      InitCallback.checkNonNegative(size, "size");
      // Reserves 8 characters per entry, computed in long so a large size cannot overflow int, and
      // caps the result at 2^30; a size of 10 reserves 80 characters.
      StringBuilder sb = new StringBuilder((int)Math.min((long)size * 8L, 1073741824L));
      sb.append('{');
      boolean first = true;

      for (Object o : this.entrySet()) {
         Entry entry = (Entry)o;
         if (!first) {
            sb.append(", ");
         }

         first = false;
         sb.append(entry.getKey());
         sb.append('=');
         sb.append(entry.getValue());
      }

      return sb.append('}').toString();
   }

   public Collection values() {
      return this.valuesView();
   }

   public abstract MapSetView createEntrySet();

   public abstract MapSetView createKeySet();
}
