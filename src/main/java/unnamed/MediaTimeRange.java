/*
 * Immutable time range built from a MediaTimeRangeBuilder. It keeps the builder's raw start and
 * end, versions of them passed through AudioUtil.toScaledValue, and an enabled flag. toBuilder
 * returns only the raw values, so a copy can be edited and rebuilt, while equals and hashCode look
 * only at the raw fields and the flag. The static block builds DEFAULT from a default builder and
 * registers keys 0 through 7.
 */
package unnamed;

public class MediaTimeRange {
   public static final MediaTimeRange DEFAULT;
   public final long startMs;
   public final long endMs;
   public final long rawStartMs;
   public final long rawEndMs;
   public final boolean isEnabled;

   static {
      MediaTimeRangeBuilder builder = new MediaTimeRangeBuilder();
      DEFAULT = new MediaTimeRange(builder);
      ComposeInsertor.defineKeys(0, 1, 2, 3, 4);
      AudioUtil.defineKey(5);
      AudioUtil.defineKey(6);
      AudioUtil.defineKey(7);
   }

   public MediaTimeRange(MediaTimeRangeBuilder builder) {
      this.startMs = AudioUtil.toScaledValue(builder.start);
      this.endMs = AudioUtil.toScaledValue(builder.end);
      this.rawStartMs = builder.start;
      this.rawEndMs = builder.end;
      this.isEnabled = builder.enabled;
   }

   public final MediaTimeRangeBuilder toBuilder() {
      MediaTimeRangeBuilder builder = new MediaTimeRangeBuilder(0);
      builder.start = this.rawStartMs;
      builder.end = this.rawEndMs;
      builder.enabled = this.isEnabled;
      return builder;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof MediaTimeRange) {
         MediaTimeRange range = (MediaTimeRange) other;
         // The scaled fields are left out because they are derived from the raw ones, so equal raw
         // values always give equal ranges.
         if (this.rawStartMs == range.rawStartMs && this.rawEndMs == range.rawEndMs && this.isEnabled == range.isEnabled) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      long start = this.rawStartMs;
      long end = this.rawEndMs;
      return (((int) (start ^ start >>> 32) * 31 + (int) (end >>> 32 ^ end)) * 29791 + (this.isEnabled ? 1 : 0)) * 31;
   }
}
