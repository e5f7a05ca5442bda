/*
 * Immutable metadata entry holding creation time, modification time and timescale, compared and
 * hashed by all three. The two-argument constructor fills timescale with -1.
 */
package unnamed;

public final class Mp4Timestamp implements MetadataEntry {
   public final long creationTime;
   public final long modificationTime;
   public final long timescale;

   public Mp4Timestamp(long creationTime, long modificationTime) {
      this.creationTime = creationTime;
      this.modificationTime = modificationTime;
      this.timescale = -1L;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Mp4Timestamp)) {
         return false;
      } else {
         Mp4Timestamp metadata = (Mp4Timestamp)other;
         return this.creationTime == metadata.creationTime && this.modificationTime == metadata.modificationTime && this.timescale == metadata.timescale;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the three fields with Guava's Longs.hashCode. For 1, 2 and -1 the steps are 1,
      // then 528 * 31 + 2 = 16370, then 16370 * 31 + 0 = 507470, since Longs.hashCode(-1) is 0.
      int result = com.google.common.primitives.Longs.hashCode(this.creationTime);
      result = (result + 527) * 31 + com.google.common.primitives.Longs.hashCode(this.modificationTime);
      return result * 31 + com.google.common.primitives.Longs.hashCode(this.timescale);
   }

   @Override
   public final String toString() {
      return "Mp4Timestamp: creation time=" + this.creationTime + ", modification time=" + this.modificationTime + ", timescale=" + this.timescale;
   }

   public Mp4Timestamp(long creationTime, long modificationTime, long timescale) {
      this.creationTime = creationTime;
      this.modificationTime = modificationTime;
      this.timescale = timescale;
   }
}
