/*
 * Immutable timeline of clips with a selection, a cover frame, canvas settings, audio tracks and
 * overlays; its constructor checks these invariants and fails on any breach. Timeline time comes
 * from summing each clip's getDurationMs in list order, and locate and toTimelinePosition convert
 * between timeline time and a clip's source time. Editing methods never mutate: they build new
 * lists and go through copy$default, whose bit mask picks which fields come from the current
 * document. Every edit is therefore rechecked by the constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VideoEditDocument {
   public final List clips;
   public final String selectedClipId;
   public final String coverClipId;
   /**
    * This is a time in the cover clip's source range, kept within startMs inclusive and endMs
    * exclusive.
    */
   public final long coverMs;
   public final CanvasSettings canvas;
   public final List audioTracks;
   public final List overlays;
   public final String selectedOverlayId;
   public final String selectedAudioTrackId;

   public VideoEditDocument(List clips, String selectedClipId, String coverClipId, long coverMs, CanvasSettings canvas, List audioTracks, List overlays, String selectedOverlayId, String selectedAudioTrackId) {
      this.clips = clips;
      this.selectedClipId = selectedClipId;
      this.coverClipId = coverClipId;
      this.coverMs = coverMs;
      this.canvas = canvas;
      this.audioTracks = audioTracks;
      this.overlays = overlays;
      this.selectedOverlayId = selectedOverlayId;
      this.selectedAudioTrackId = selectedAudioTrackId;
      // An empty clip list is rejected first, so later code can rely on at least one clip; locate
      // takes the last one.
      if (clips.isEmpty()) {
         Requirements.fail("Failed requirement.");
         throw null;
      }

      Iterable clipItems = (Iterable) clips;
      ArrayList ids = new ArrayList<>(pm0.k0(clipItems, 10));
      for (ClipItem clip : (Iterable<ClipItem>) clipItems) {
         ids.add(clip.id);
      }

      // Clip ids have to be unique.
      if (om0.P0(om0.T0(ids)).size() != this.clips.size()) {
         Requirements.fail("Failed requirement.");
         throw null;
      }

      // Both the selected id and the cover id must name existing clips. The cover clip is then
      // fetched to check its range.
      boolean hasSelectedClip = false;
      for (ClipItem clip : (List<ClipItem>) this.clips) {
         if (clip.id.equals(this.selectedClipId)) {
            hasSelectedClip = true;
            break;
         }
      }

      if (!hasSelectedClip) {
         Requirements.fail("Failed requirement.");
         throw null;
      }

      boolean hasCoverClip = false;
      for (ClipItem clip : (List<ClipItem>) this.clips) {
         if (clip.id.equals(this.coverClipId)) {
            hasCoverClip = true;
            break;
         }
      }

      if (!hasCoverClip) {
         Requirements.fail("Failed requirement.");
         throw null;
      }

      ClipItem coverClip = null;
      for (ClipItem clip : (List<ClipItem>) this.clips) {
         if (clip.id.equals(this.coverClipId)) {
            coverClip = clip;
            break;
         }
      }

      if (coverClip == null) {
         CollectionErrors.noSuchElement("Collection contains no element matching the predicate.");
         throw null;
      }

      // The check requires startMs <= coverMs < endMs. For a clip spanning 1000 to 5000, 4999
      // passes and 5000 fails.
      if (coverClip.startMs > this.coverMs || this.coverMs >= coverClip.endMs) {
         Requirements.fail("Failed requirement.");
         throw null;
      }

      // Every audio track and overlay must start before the total duration. With clips of 3000 and
      // 2000 ms, a start at 5000 fails. The total is recomputed for each item.
      for (VideoAudioTrack track : (List<VideoAudioTrack>) this.audioTracks) {
         if (track.timelineStartMs >= this.getTotalDurationMs()) {
            Requirements.fail("Failed requirement.");
            throw null;
         }
      }

      for (ClipState overlay : (List<ClipState>) this.overlays) {
         if (overlay.start >= this.getTotalDurationMs()) {
            Requirements.fail("Failed requirement.");
            throw null;
         }
      }

      // A null selection is allowed. A non-null overlay id must match an overlay, and a non-null
      // track id must match a track.
      if (this.selectedOverlayId != null) {
         boolean hasSelectedOverlay = false;
         for (ClipState overlay : (List<ClipState>) this.overlays) {
            if (Preconditions2.equal(overlay.id, this.selectedOverlayId)) {
               hasSelectedOverlay = true;
               break;
            }
         }

         if (!hasSelectedOverlay) {
            Requirements.fail("Failed requirement.");
            throw null;
         }
      }

      if (this.selectedAudioTrackId != null) {
         boolean hasSelectedTrack = false;
         for (VideoAudioTrack track : (List<VideoAudioTrack>) this.audioTracks) {
            if (track.trackId.equals(this.selectedAudioTrackId)) {
               hasSelectedTrack = true;
               break;
            }
         }

         if (!hasSelectedTrack) {
            Requirements.fail("Failed requirement.");
            throw null;
         }
      }
   }

   /**
    * The short form uses CanvasSettings(31), ImageFactory.EMPTY for both tracks and overlays, and
    * no selected overlay or track.
    */
   public VideoEditDocument(List clips, String selectedClipId, String coverClipId, long coverMs) {
      this(clips, selectedClipId, coverClipId, coverMs, new CanvasSettings(31), ImageFactory.EMPTY, ImageFactory.EMPTY, null, null);
   }

   /**
    * Each set mask bit keeps the document's own field instead of the argument: 1 clips, 2 selected
    * clip, 4 cover clip, 8 cover time, 16 canvas, 32 tracks, 64 overlays, 128 selected overlay,
    * 256 selected track. For example, 479 is every bit but 32, so only the track list is replaced.
    */
   public static VideoEditDocument copy$default(VideoEditDocument document, List clips, String selectedClipId, String coverClipId, long coverMs, CanvasSettings canvas, List audioTracks, List overlays, String selectedOverlayId, String selectedAudioTrackId, int mask) {
      List newClips = (mask & 1) != 0 ? document.clips : clips;
      String newSelectedClipId = (mask & 2) != 0 ? document.selectedClipId : selectedClipId;
      String newCoverClipId = (mask & 4) != 0 ? document.coverClipId : coverClipId;
      long newCoverMs = (mask & 8) != 0 ? document.coverMs : coverMs;
      CanvasSettings newCanvas = (mask & 16) != 0 ? document.canvas : canvas;
      List newAudioTracks = (mask & 32) != 0 ? document.audioTracks : audioTracks;
      List newOverlays = (mask & 64) != 0 ? document.overlays : overlays;
      String newSelectedOverlayId = (mask & 128) != 0 ? document.selectedOverlayId : selectedOverlayId;
      String newSelectedAudioTrackId = (mask & 256) != 0 ? document.selectedAudioTrackId : selectedAudioTrackId;
      return new VideoEditDocument(newClips, newSelectedClipId, newCoverClipId, newCoverMs, newCanvas, newAudioTracks, newOverlays, newSelectedOverlayId, newSelectedAudioTrackId);
   }

   /**
    * A linear search by id; an unknown id goes to CollectionErrors.noSuchElement.
    */
   public final ClipItem getClip(String clipId) {
      for (ClipItem clip : (List<ClipItem>) this.clips) {
         if (clip.id.equals(clipId)) {
            return clip;
         }
      }

      CollectionErrors.noSuchElement("Collection contains no element matching the predicate.");
      return null;
   }

   /**
    * The constructor requires selectedClipId to match a clip, so a constructed document always
    * finds one here.
    */
   public final ClipItem getSelectedClip() {
      for (ClipItem clip : (List<ClipItem>) this.clips) {
         if (clip.id.equals(this.selectedClipId)) {
            return clip;
         }
      }

      CollectionErrors.noSuchElement("Collection contains no element matching the predicate.");
      return null;
   }

   public final long getTotalDurationMs() {
      long total = 0L;
      for (ClipItem clip : (List<ClipItem>) this.clips) {
         total += clip.getDurationMs();
      }

      return total;
   }

   /**
    * Adds the durations of the clips before the named one to (source - startMs) / speed, clamped
    * to 0..duration-1 of that clip. Example: clips of 3000 and 4000 ms, with the second starting
    * at 1000 at speed 2. Source 5000 gives (5000-1000)/2 = 2000, and 3000 + 2000 = 5000.
    */
   public final long toTimelinePosition(long sourcePositionMs, String clipId) {
      long before = 0L;
      for (ClipItem clip : (List<ClipItem>) this.clips) {
         if (clip.id.equals(clipId)) {
            return before + MathUtil.clamp((long) ((sourcePositionMs - clip.startMs) / clip.speed), 0L, clip.getDurationMs() - 1L);
         }

         before += clip.getDurationMs();
      }

      // An id matching no clip throws IllegalStateException naming it.
      throw new IllegalStateException("Unknown clip: ".concat(clipId).toString());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof VideoEditDocument)) {
         return false;
      }
      VideoEditDocument document = (VideoEditDocument) other;
      if (!Preconditions2.equal(this.clips, document.clips)) {
         return false;
      }
      if (!Preconditions2.equal(this.selectedClipId, document.selectedClipId)) {
         return false;
      }
      if (!Preconditions2.equal(this.coverClipId, document.coverClipId)) {
         return false;
      }
      if (this.coverMs != document.coverMs) {
         return false;
      }
      if (!Preconditions2.equal(this.canvas, document.canvas)) {
         return false;
      }
      if (!Preconditions2.equal(this.audioTracks, document.audioTracks)) {
         return false;
      }
      if (!Preconditions2.equal(this.overlays, document.overlays)) {
         return false;
      }
      if (!Preconditions2.equal(this.selectedOverlayId, document.selectedOverlayId)) {
         return false;
      }
      return Preconditions2.equal(this.selectedAudioTrackId, document.selectedAudioTrackId);
   }

   /**
    * Replaces each track whose id matches, keeping the order. Mask 479 swaps in only the new track
    * list, and the constructor rechecks it.
    */
   public final VideoEditDocument replaceAudioTrack(VideoAudioTrack track) {
      Iterable tracks = (Iterable) this.audioTracks;
      ArrayList updated = new ArrayList<>(pm0.k0(tracks, 10));
      for (VideoAudioTrack current : (Iterable<VideoAudioTrack>) tracks) {
         if (current.trackId.equals(track.trackId)) {
            current = track;
         }

         updated.add(current);
      }

      return copy$default(this, null, null, null, 0L, null, updated, null, null, null, 479);
   }

   /**
    * Unlike replaceAudioTrack, an id matching no clip fails through Requirements.fail. When found,
    * every matching clip is swapped and mask 510 replaces only clips.
    */
   public final VideoEditDocument replaceClip(ClipItem replacement) {
      String id = replacement.id;
      Iterable clipItems = (Iterable) this.clips;
      for (ClipItem clip : (Iterable<ClipItem>) clipItems) {
         if (clip.id.equals(id)) {
            ArrayList updated = new ArrayList<>(pm0.k0(clipItems, 10));
            for (ClipItem current : (Iterable<ClipItem>) clipItems) {
               if (current.id.equals(id)) {
                  current = replacement;
               }

               updated.add(current);
            }

            return copy$default(this, updated, null, null, 0L, null, null, null, null, null, 510);
         }
      }

      Requirements.fail("Failed requirement.");
      return null;
   }

   /**
    * Only an existing track id can be selected. Mask 255 replaces just selectedAudioTrackId.
    */
   public final VideoEditDocument selectAudioTrack(String trackId) {
      for (VideoAudioTrack track : (List<VideoAudioTrack>) this.audioTracks) {
         if (track.trackId.equals(trackId)) {
            return copy$default(this, null, null, null, 0L, null, null, null, null, trackId, 255);
         }
      }

      Requirements.fail("Failed requirement.");
      return null;
   }

   @Override
   public final int hashCode() {
      // Combines the same fields, in the same order, that equals compares, with nulls counting as
      // 0 for the two optional ids.
      int result = ComposeInsertor.mixLong(StringHashes.mix(StringHashes.mix(this.clips.hashCode() * 31, 31, this.selectedClipId), 31, this.coverClipId), 31, this.coverMs);
      int withLists = ListHashes.mix(ListHashes.mix((this.canvas.hashCode() + result) * 31, 31, this.audioTracks), 31, this.overlays);
      String overlayId = this.selectedOverlayId;
      int hash = (withLists + (overlayId == null ? 0 : overlayId.hashCode())) * 31;
      String trackId = this.selectedAudioTrackId;
      return hash + (trackId != null ? trackId.hashCode() : 0);
   }

   /**
    * Clamps the position into 0..total-1, then subtracts clip durations until one clip holds the
    * remainder. It returns that clip's source position, its id and the clamped timeline position.
    * Example: with clips of 3000 and 2000 ms, position 4000 leaves 1000 inside the second clip.
    */
   public final ClipLocation locate(long timelinePositionMs) {
      long timeline = MathUtil.clamp(timelinePositionMs, 0L, this.getTotalDurationMs() - 1L);
      List clipItems = this.clips;
      for (ClipItem clip : (List<ClipItem>) clipItems) {
         if (timeline < clip.getDurationMs()) {
            String id = clip.id;
            long sourcePosition = clip.sourcePositionAt(timeline);
            long clamped = MathUtil.clamp(timelinePositionMs, 0L, this.getTotalDurationMs() - 1L);
            return new ClipLocation(sourcePosition, id, clamped);
         }

         timeline -= clip.getDurationMs();
      }

      // Past the end: point at the last frame of the last clip.
      ClipItem clip = (ClipItem) om0.C0(clipItems);
      String id = clip.id;
      long lastSourcePosition = clip.endMs - 1L;
      long lastTimelinePosition = this.getTotalDurationMs() - 1L;
      return new ClipLocation(lastSourcePosition, id, lastTimelinePosition);
   }

   /**
    * Trims the named clip through ClipItem.trim and swaps it in. If it is the cover clip, coverMs
    * becomes the trimmed clip's own coverMs clamped to startMs..endMs-1; otherwise coverMs is
    * kept. Mask 502 replaces only clips and coverMs.
    */
   public final VideoEditDocument trimClip(long durationMs, String clipId, long localStartMs) {
      ClipItem trimmed = this.getClip(clipId).trim(durationMs, localStartMs);
      String trimmedId = trimmed.id;
      Iterable clipItems = (Iterable) this.clips;
      ArrayList updated = new ArrayList<>(pm0.k0(clipItems, 10));
      for (ClipItem current : (Iterable<ClipItem>) clipItems) {
         if (current.id.equals(trimmedId)) {
            current = trimmed;
         }

         updated.add(current);
      }

      return copy$default(this, updated, null, null, Preconditions2.equal(this.coverClipId, trimmedId) ? MathUtil.clamp(trimmed.coverMs, trimmed.startMs, trimmed.endMs - 1L) : this.coverMs, null, null, null, null, null, 502);
   }

   @Override
   public final String toString() {
      return StringBuilders.finish(new StringBuilder("VideoEditDocument(clips=").append(this.clips).append(", selectedClipId=").append(this.selectedClipId)
            .append(", coverClipId=").append(this.coverClipId).append(", coverMs=").append(this.coverMs).append(", canvas=").append(this.canvas)
            .append(", audioTracks=").append(this.audioTracks).append(", overlays=").append(this.overlays).append(", selectedOverlayId=")
            .append(this.selectedOverlayId), ", selectedAudioTrackId=", this.selectedAudioTrackId, ")");
   }
}
