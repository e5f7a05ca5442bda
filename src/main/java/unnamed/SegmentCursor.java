/*
 * Maps the segment numbers callers use onto a SegmentIndex by subtracting offsetUs before each
 * lookup, for one window index. rebase builds a new cursor for a new period and carries the
 * manifest and track over. It recomputes the offset so numbering continues when the new index
 * meets or overlaps the old one. The time and availability queries all read the current
 * segmentIndex.
 */
package unnamed;

import androidx.media3.exoplayer.source.BehindLiveWindowException;

public final class SegmentCursor {
   public final Object track;
   public final Object period;
   public final long windowIndex;
   public final Object manifest;
   public Object segmentIndex;
   public long offsetUs;

   /**
    * This constructor takes both manifest and segmentIndex from track.getSelectedClip() and starts
    * offsetUs at windowIndex.
    */
   public SegmentCursor(VideoEditDocument track, VideoEditDocument period, long windowIndex) {
      this.track = track;
      this.period = period;
      this.windowIndex = windowIndex;
      this.manifest = track.getSelectedClip();
      this.segmentIndex = this.manifest;
      this.offsetUs = windowIndex;
   }

   public SegmentCursor(long windowIndex, FrameRateTrack period, SegmentManifest manifest, TrackSource track, long offsetUs, SegmentIndex segmentIndex) {
      this.windowIndex = windowIndex;
      this.period = period;
      this.manifest = manifest;
      this.offsetUs = offsetUs;
      this.track = track;
      this.segmentIndex = segmentIndex;
   }

   public SegmentCursor rebase(long newWindowIndex, FrameRateTrack newPeriod) throws BehindLiveWindowException {
      SegmentIndex oldIndex = ((FrameRateTrack)this.period).getIndex();
      SegmentIndex newIndex = newPeriod.getIndex();
      // Unless both indexes exist, the old one is explicit and both have segments for the new
      // window, the offset is kept and only the index is swapped.
      if (oldIndex != null && newIndex != null && oldIndex.isExplicit()
            && oldIndex.getSegmentCount(newWindowIndex) != 0L && newIndex.getSegmentCount(newWindowIndex) != 0L) {
         long oldCount = oldIndex.getSegmentCount(newWindowIndex);
         long oldFirstNum = oldIndex.getFirstSegmentNum();
         long oldFirstTimeUs = oldIndex.getTimeUs(oldFirstNum);
         long oldEndNum = oldCount + oldFirstNum;
         long oldLastNum = oldEndNum - 1L;
         long oldEndTimeUs = oldIndex.getTimeUs(oldLastNum) + oldIndex.getDurationUs(oldLastNum, newWindowIndex);
         long newFirstNum = newIndex.getFirstSegmentNum();
         long newFirstTimeUs = newIndex.getTimeUs(newFirstNum);
         long newOffset;
         // Shift the offset so segment numbering stays continuous across the new index.
         if (oldEndTimeUs == newFirstTimeUs) {
            // With old first number 0 and 10 segments, oldEndNum is 10. If the new index starts at
            // number 0 exactly when the old one ends, the offset grows by 10, so the new index's
            // segment 0 is numbered 10.
            newOffset = (oldEndNum - newFirstNum) + this.offsetUs;
         } else if (oldEndTimeUs < newFirstTimeUs) {
            // A time gap between the old end and the new start cannot be bridged, so the cursor is
            // reported as behind the live window.
            throw new BehindLiveWindowException();
         } else if (newFirstTimeUs < oldFirstTimeUs) {
            newOffset = this.offsetUs - (newIndex.getSegmentNum(oldFirstTimeUs, newWindowIndex) - oldFirstNum);
         } else {
            newOffset = (oldIndex.getSegmentNum(newFirstTimeUs, newWindowIndex) - newFirstNum) + this.offsetUs;
         }

         return new SegmentCursor(newWindowIndex, newPeriod, (SegmentManifest)this.manifest, (TrackSource)this.track, newOffset, newIndex);
      }

      return new SegmentCursor(newWindowIndex, newPeriod, (SegmentManifest)this.manifest, (TrackSource)this.track, this.offsetUs, newIndex);
   }

   public long getLastSegmentNum(long nowUs) {
      SegmentIndex index = (SegmentIndex)this.segmentIndex;
      long windowIndex = this.windowIndex;
      // The first available number is shifted into caller numbering; the last is first plus the
      // available count minus one, so a count of 0 yields first minus one.
      long first = index.getFirstAvailableSegmentNum(windowIndex, nowUs) + this.offsetUs;
      return index.getAvailableSegmentCount(windowIndex, nowUs) + first - 1L;
   }

   public long getSegmentCount() {
      return ((SegmentIndex)this.segmentIndex).getSegmentCount(this.windowIndex);
   }

   public long getSegmentEndTimeUs(long segmentNum) {
      return this.getSegmentStartTimeUs(segmentNum) + ((SegmentIndex)this.segmentIndex).getDurationUs(segmentNum - this.offsetUs, this.windowIndex);
   }

   public long getSegmentStartTimeUs(long segmentNum) {
      return ((SegmentIndex)this.segmentIndex).getTimeUs(segmentNum - this.offsetUs);
   }

   public boolean isSegmentAvailable(long segmentNum, long limitUs) {
      SegmentIndex index = (SegmentIndex)this.segmentIndex;
      // An explicit index, or a limitUs equal to Long.MIN_VALUE + 1, makes every segment count as
      // available. Otherwise the segment must end at or before limitUs.
      return index.isExplicit() || limitUs == -9223372036854775807L || this.getSegmentEndTimeUs(segmentNum) <= limitUs;
   }
}
