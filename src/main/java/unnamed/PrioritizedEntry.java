/*
 * A sample input buffer that orders itself by flag 4, then timestamp, then a sequence number that
 * breaks timestamp ties.
 */
package unnamed;

public final class PrioritizedEntry extends SampleInputBuffer implements Comparable {
   public long sequenceNumber;

   public PrioritizedEntry(final int mode) {
      super(mode);
   }

   // Entries carrying flag 4 sort last; the rest by time, then by sequence number.
   @Override
   public final int compareTo(final Object other) {
      PrioritizedEntry entry = (PrioritizedEntry) other;
      if (this.hasFlag(4) == entry.hasFlag(4)) {
         long delta = this.timeUs - entry.timeUs;
         if (delta == 0L) {
            delta = this.sequenceNumber - entry.sequenceNumber;
            if (delta == 0L) {
               return 0;
            }
         }

         // Only the sign is used: times 100 and 250 give -150 and return -1, so the earlier entry
         // comes first.
         if (delta <= 0L) {
            return -1;
         }

         return 1;
      } else {
         return !this.hasFlag(4) ? -1 : 1;
      }
   }
}
