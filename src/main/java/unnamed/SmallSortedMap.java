/*
 * Sorted map that keeps up to 16 entries in a list sorted by key and pushes larger keys into an
 * overflow map. Lookups binary-search the list first, then consult the overflow. Puts insert into
 * the list and evict its last entry to the overflow when the list is full. Removals refill the
 * list from the smallest overflow key. Keys must be Comparable, and putEntry and removeArrayEntry
 * keep every listed key below every overflow key. Mutators go through checkMutable, which defers
 * to the immutable flag.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
   public static final int INITIAL_INDEX = 0;
   public List entries;
   public Map overflow;
   public boolean immutable;
   /**
    * Entry set view created on the first entrySet call and reused afterwards.
    */
   public volatile MapEntrySet entrySetView;
   /**
    * Descending view of the overflow, replaced together with overflow when a TreeMap is created.
    */
   public Map descendingOverflow;

   /**
    * Entries and overflow start as shared immutable empty collections; the first put or overflow
    * use swaps in mutable ones.
    */
   public static SmallSortedMap emptyMap() {
      SmallSortedMap sm = new SmallSortedMap();
      sm.entries = Collections.emptyList();
      sm.overflow = Collections.EMPTY_MAP;
      sm.descendingOverflow = Collections.EMPTY_MAP;
      return sm;
   }

   public final int binarySearch(Comparable key) {
      int low = 0;
      int high = this.entries.size() - 1;
      // Fast path for appends: a key above the last entry returns -(size+1) at once, e.g. size 5
      // gives -6, and an equal key returns the last index.
      if (high >= 0) {
         int cmp = key.compareTo(((MapEntry)this.entries.get(high)).key);
         if (cmp > 0) {
            return -(high + 2);
         }

         if (cmp == 0) {
            return high;
         }
      }

      while(low <= high) {
         int mid = (low + high) / 2;
         int cmp = key.compareTo(((MapEntry)this.entries.get(mid)).key);
         if (cmp < 0) {
            high = mid - 1;
         } else {
            if (cmp <= 0) {
               return mid;
            }

            low = mid + 1;
         }
      }

      // A negative result encodes the insertion point as -(index+1); callers decode it with
      // -(result+1).
      return -(low + 1);
   }

   public final void checkMutable() {
      if (!this.immutable) {
         return;
      }

      // When the immutable flag is set, control passes to Errors.throwUnsupported.
      Errors.throwUnsupported();
   }

   public final Map.Entry getArrayEntry(int index) {
      return (Map.Entry)this.entries.get(index);
   }

   @Override
   public final void clear() {
      this.checkMutable();
      if (!this.entries.isEmpty()) {
         this.entries.clear();
      }

      if (!this.overflow.isEmpty()) {
         this.overflow.clear();
      }

   }

   @Override
   public final boolean containsKey(Object key) {
      Comparable k = (Comparable)key;
      return this.binarySearch(k) >= 0 || this.overflow.containsKey(k);
   }

   public final Set getOverflowEntries() {
      // An empty overflow returns the empty set instead of its own entry set.
      return (Set)(this.overflow.isEmpty() ? Collections.emptySet() : this.overflow.entrySet());
   }

   public final SortedMap getOverflowMap() {
      checkMutable();
      // The first overflow use replaces an empty non-TreeMap, such as the initial empty map, with
      // a TreeMap, so the overflow stays sorted and its smallest key comes first.
      if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
         TreeMap treeMap = new TreeMap();
         this.overflow = treeMap;
         this.descendingOverflow = treeMap.descendingMap();
      }
      return (SortedMap)this.overflow;
   }

   @Override
   public final Set entrySet() {
      if (this.entrySetView == null) {
         this.entrySetView = new MapEntrySet(this, (byte)1);
      }
      return this.entrySetView;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof SmallSortedMap)) {
            return super.equals(o);
         }
         SmallSortedMap other = (SmallSortedMap)o;
         int size = this.size();
         if (size == other.size()) {
            int arraySize = this.entries.size();
            // Same total size but a different split between list and overflow falls back to a full
            // entry-set comparison.
            if (arraySize != other.entries.size()) {
               return this.entrySet().equals(other.entrySet());
            }
            for (int i = 0; i < arraySize; i++) {
               if (!this.getArrayEntry(i).equals(other.getArrayEntry(i))) {
                  return false;
               }
            }
            // The lists matched entry by entry; the overflow only needs checking when some entries
            // live there.
            if (arraySize != size) {
               return this.overflow.equals(other.overflow);
            }
            return true;
         }
         return false;
      }
      return true;
   }

   @Override
   public final Object get(Object key) {
      Comparable k = (Comparable)key;
      int i = this.binarySearch(k);
      if (i >= 0) {
         return ((MapEntry)this.entries.get(i)).value;
      }
      // A key absent from the list is looked up in the overflow, giving null if it is absent there
      // too.
      return overflow.get(k);
   }

   public final Object putEntry(Comparable key, Object value) {
      this.checkMutable();
      int index = this.binarySearch(key);
      if (index >= 0) {
         // Existing key: the value is replaced in place and the old value returned.
         return ((MapEntry)this.entries.get(index)).setValue(value);
      } else {
         this.checkMutable();
         // Replaces the initial immutable empty list with a mutable one of capacity 16.
         if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            this.entries = new ArrayList(16);
         }

         int insertionIndex = -(index + 1);
         // Example with keys 10, 20 … 160 filling the list: putting 170 gives index 16 and goes
         // straight to the overflow. Putting 55 gives index 5, so 160 moves to the overflow first
         // and the list stays at 16.
         if (insertionIndex >= 16) {
            return getOverflowMap().put(key, value);
         } else {
            if (this.entries.size() == 16) {
               MapEntry last = (MapEntry)this.entries.remove(15);
               getOverflowMap().put(last.key, last.value);
            }

            this.entries.add(insertionIndex, new MapEntry(this, key, value));
            return null;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hashCode = 0;

      for(int i = 0; i < this.entries.size(); ++i) {
         hashCode += ((MapEntry)this.entries.get(i)).hashCode();
      }

      if (this.overflow.size() > 0) {
         hashCode += this.overflow.hashCode();
      }

      return hashCode;
   }

   public final Object removeArrayEntry(int index) {
      this.checkMutable();
      Object removed = ((MapEntry)this.entries.remove(index)).value;
      if (!this.overflow.isEmpty()) {
         // move the smallest overflow entry back into the array
         Iterator iterator = this.getOverflowMap().entrySet().iterator();
         Map.Entry entry = (Map.Entry)iterator.next();
         // Appending at the end keeps the list sorted, because every overflow key is above every
         // listed key.
         this.entries.add(new MapEntry(this, (Comparable)entry.getKey(), entry.getValue()));
         iterator.remove();
      }

      return removed;
   }

   @Override
   public final Object put(Object key, Object value) {
      return this.putEntry((Comparable)key, value);
   }

   @Override
   public final Object remove(Object key) {
      this.checkMutable();
      Comparable k = (Comparable)key;
      int index = this.binarySearch(k);
      if (index >= 0) {
         return this.removeArrayEntry(index);
      } else {
         // Not in the list: removed from the overflow if it has entries, else null.
         return this.overflow.isEmpty() ? null : this.overflow.remove(k);
      }
   }

   @Override
   public final int size() {
      return this.entries.size() + this.overflow.size();
   }

}
