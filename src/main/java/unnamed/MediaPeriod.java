/*
 * Holds one period of a media playlist: its timing, flags, DRM data and the video, audio and text
 * segment lists. The constructor derives an end time from the last segment and clamps the
 * requested window against it; copyWithItems hands back the same instance.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.List;
import java.util.Map;

public final class MediaPeriod extends BaseMediaGroup {
  public final long startTimeUs;
  
  public final int index;
  
  public final DrmInitData format;
  
  public final boolean isEncrypted;
  
  public final long startPositionUs;
  
  public final ImmutableList audioTracks;
  
  public final ImmutableMap metadata;
  
  public final ImmutableList videoTracks;
  
  public final int bitrate;
  
  public final long durationUs;
  
  public final ImmutableList textTracks;
  
  public final boolean isClosed;
  
  public final Segment drmInit;
  
  public final SegmentInfo segmentInfo;
  
  public final long endTimeUs;
  
  public final long windowDurationUs;
  
  public final int sampleCount;
  
  public final long id;
  
  public final boolean hasFixedStart;
  
  public final boolean offsetFromStart;
  
  public final boolean hasEndMarker;
  
  public MediaPeriod(int index, String timeOffsetUs, List baseUrls, long windowDurationUs, boolean hasFixedStart, long startTimeUs, boolean isClosed, int bitrate, long durationUs, int sampleCount, long startPositionUs, long id, boolean hasDiscontinuity, boolean isEncrypted, boolean hasEndMarker, DrmInitData format, List videoTracks, List audioTracks, SegmentInfo segmentInfo, Map plusSegments, List textTracks, Segment drmInit) {
    super(timeOffsetUs, baseUrls, hasDiscontinuity);
    this.index = index;
    this.startTimeUs = startTimeUs;
    this.hasFixedStart = hasFixedStart;
    this.isClosed = isClosed;
    this.bitrate = bitrate;
    this.durationUs = durationUs;
    this.sampleCount = sampleCount;
    this.startPositionUs = startPositionUs;
    this.id = id;
    this.isEncrypted = isEncrypted;
    this.hasEndMarker = hasEndMarker;
    this.format = format;
    this.videoTracks = ImmutableList.copyOf(videoTracks);
    this.audioTracks = ImmutableList.copyOf(audioTracks);
    // Guava's copyOf takes a snapshot of the map, so later changes to the caller's map do not show
    // here.
    this.metadata = ImmutableMap.copyOf(plusSegments);
    this.textTracks = ImmutableList.copyOf(textTracks);
    this.drmInit = drmInit;
    // End time is start plus duration of the last audio segment, or of the last video segment when
    // there is no audio, else 0; audio wins even when video runs longer. For a last audio segment
    // at 10,000,000 lasting 2,000,000, end is 12,000,000.
    long end;
    if (!audioTracks.isEmpty()) {
      TimedSegment last = (AudioSegment)DelayUtils.getLast(audioTracks);
      end = last.startUs + last.durationUs;
      this.endTimeUs = end;
    } else if (!videoTracks.isEmpty()) {
      TimedSegment last = (Segment)DelayUtils.getLast(videoTracks);
      end = last.startUs + last.durationUs;
      this.endTimeUs = end;
    } else {
      this.endTimeUs = 0L;
      end = 0L;
    }
    // A negative requested duration counts back from the end
    this.windowDurationUs = windowDurationUs != -9223372036854775807L
        ? (windowDurationUs >= 0L ? Math.min(end, windowDurationUs) : Math.max(0L, end + windowDurationUs))
        : -9223372036854775807L;
    // offsetFromStart is true for any non-negative request and false for negative ones and for the
    // -9223372036854775807 sentinel, which the window passes through unchanged. With end
    // 12,000,000, the window above is 5,000,000 for a request of 5,000,000, 9,000,000 for
    // -3,000,000 and 0 for -20,000,000.
    this.offsetFromStart = windowDurationUs >= 0L;
    this.segmentInfo = segmentInfo;
  }
  
  /**
   * Ignores the given list and returns this period unchanged.
   */
  @Override
  public final Object copyWithItems(List tracks)
  {
    return this;
  }
}
