/*
 * Static helpers over slot data: a binary search over anchors sorted by effective position, reads
 * and writes into five-int node records, a checked cast for composition records, and a thrower for
 * concurrent modification.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SparseArrayUtils {
 public static final int binarySearch(ArrayList list, int target, int offset) {
  int size = list.size();
  int low = 0;
  int high = size - 1;

  while(low <= high) {
   int mid = low + high >>> 1;
   int value = ((SlotAnchor)list.get(mid)).position;
   // Negative positions are shifted by offset before comparing. For example, anchors [2, 5, -3]
   // with offset 10 compare as [2, 5, 7], so target 6 ends with low 2 and returns -(2 + 1) = -3.
   if (value < 0) {
    value += offset;
   }

   value = Integer.compare(value, target);
   if (value < 0) {
    low = mid + 1;
   } else {
    if (value <= 0) {
     return mid;
    }

    high = mid - 1;
   }
  }

  return -(low + 1);
 }

 public static final int findInsertionIndex(ArrayList list, int target, int offset) {
  int found = binarySearch(list, target, offset);
  target = found;
  if (found < 0) {
   // A miss, encoded as -(insertion point + 1), is decoded here, so -3 becomes 2; a hit returns
   // its own index.
   target = -(found + 1);
  }

  return target;
 }

 public static final int getNodeSize(int node, int[] data) {
  // Each node occupies five consecutive ints, so node 3 starts at 15 and its count is at index 19.
  int base = node * 5;
  int count = data[base + 4];
  return count + Integer.bitCount(data[base + 1] >> 28);
 }

 public static final void setSizeBits(int node, int bits, int[] data) {
  node = node * 5 + 1;
  // Bits selected by the mask survive from the old word; the new bits are ORed in as given,
  // without masking.
  bits |= data[node] & -67108864;
  data[node] = bits;
 }
 public static final CompositionRecord asComposition(CompositionRecord composition) {
  CompositionRecord result = composition;
  if (!(composition instanceof CompositionRecord)) {
   result = null;
  }

  if (result != null) {
   return result;
  } else {
   ComposeErrors.runtimeError("Inconsistent composition");
   Failures.unreachable();
   return null;
  }
 }

 public static final void throwConcurrentModification() {
  throw new ConcurrentModificationException();
 }
}
