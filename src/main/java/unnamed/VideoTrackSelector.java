/*
 * Track selection factory that builds one candidate per track in a group and flags whether each
 * fits a size limit. The limit comes from a viewport size, either an explicit Point or the
 * config's maximum: it is the smallest pixel count among tracks that nearly fill the viewport
 * scaled to their aspect ratio. Tracks at or below that count, or every track when there is no
 * limit, are marked within the limit.
 */
package unnamed;

import android.graphics.Point;

public final class VideoTrackSelector implements TrackSelectionFactory {

    public final Object settings;
    public final Object rates;
    public final Object maxSize;
    public final String label;

    public VideoTrackSelector(SelectionConfig settings, String label, int[] supportedModeIndices, Point sizeChangedEventTransmitterSpec) {
        this.settings = settings;
        this.label = label;
        this.rates = supportedModeIndices;
        this.maxSize = sizeChangedEventTransmitterSpec;
    }

    @Override
    public TrackList createTrackSelections(int groupIndex, TrackGroupInfo trackGroups, int[] maximumSupportedTrackTypeByTrack) {
        // Reads the fields as the SelectionConfig, int[] and Point stored by the first
        // constructor, indexing the int array by groupIndex.
        SelectionConfig config = (SelectionConfig) settings;
        int supportedModeIndex = ((int[]) rates)[groupIndex];
        Point sizeSpec = (Point) maxSize;

        // An explicit size overrides the config's maximum, and a null Point falls back to it.
        int maxWidth = sizeSpec != null ? sizeSpec.x : config.maxWidth;
        int maxHeight = sizeSpec != null ? sizeSpec.y : config.maxHeight;

        boolean allowMixedOrientation = config.preferPortrait;
        int maxAllowedVideoBitrate;
        // If either dimension is Integer.MAX_VALUE, no limit is computed and every track is later
        // marked within it.
        if (maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            maxAllowedVideoBitrate = Integer.MAX_VALUE;
            for (int trackIndex = 0; trackIndex < trackGroups.length; ++trackIndex) {
                TrackFormat format = trackGroups.formats[trackIndex];
                int trackWidth = format.width;
                int trackHeight = format.height;
                if (trackWidth > 0 && trackHeight > 0) {
                    int maxPixelsToCheckOrientation;
                    int maxEffectiveWidth;
                    // With preferPortrait set and the track's orientation differing from the
                    // viewport's, the viewport axes are swapped. Otherwise they are used as given.
                    if (!allowMixedOrientation || (trackWidth > trackHeight) == (maxWidth > maxHeight)) {
                        maxPixelsToCheckOrientation = maxWidth;
                        maxEffectiveWidth = maxHeight;
                    } else {
                        maxPixelsToCheckOrientation = maxHeight;
                        maxEffectiveWidth = maxWidth;
                    }
                    int maxPixelsToCheckOrientation2 = trackWidth * maxEffectiveWidth;
                    int maxPixelsToCheckOrientation3 = trackHeight * maxPixelsToCheckOrientation;
                    // Fits the viewport to the track's aspect ratio. For a 1920x1080 viewport and
                    // a 1280x720 track, both products are 1,382,400, which gives Point(1920,
                    // 1,382,400 / 1280 = 1080).
                    Point adjustedSpec = maxPixelsToCheckOrientation2 >= maxPixelsToCheckOrientation3
                            ? new Point(maxPixelsToCheckOrientation, AudioUtil.ceilDivide(maxPixelsToCheckOrientation3, trackWidth))
                            : new Point(AudioUtil.ceilDivide(maxPixelsToCheckOrientation2, trackHeight), maxEffectiveWidth);
                    // A track qualifies if it reaches 98% of the fitted size in both axes. For
                    // 1920x1080 that needs at least 1881 by 1058, so 1280x720 fails and 1920x1080
                    // qualifies.
                    int bitrateLimit = (int) ((float)adjustedSpec.x * 0.98F);
                    int bitrateLimit2 = (int) ((float)adjustedSpec.y * 0.98F);
                    int pixels = trackWidth * trackHeight;
                    boolean isWithinBounds = trackWidth >= bitrateLimit && trackHeight >= bitrateLimit2;
                    // Keeps the smallest qualifying pixel count. In the example the limit becomes
                    // 2,073,600 from the 1920x1080 track.
                    if (isWithinBounds && pixels < maxAllowedVideoBitrate) {
                        maxAllowedVideoBitrate = pixels;
                    }
                }
            }
        } else {
            maxAllowedVideoBitrate = Integer.MAX_VALUE;
        }
        TrackListBuilder builder = TrackLists.builder();
        for (int trackIndex = 0; trackIndex < trackGroups.length; ++trackIndex) {
            TrackFormat format = trackGroups.formats[trackIndex];
            int formatMaxSize = format.width > 0 && format.height > 0 ? format.width * format.height : -1;
            // Tracks of unknown size (-1) are within the limit only when there is no limit. In the
            // example 1280x720 (921,600) is within it and 3840x2160 is not.
            boolean withinLimit = maxAllowedVideoBitrate == Integer.MAX_VALUE || (formatMaxSize != -1 && formatMaxSize <= maxAllowedVideoBitrate);
            builder.add(new TrackCandidate(groupIndex, trackGroups, trackIndex, config, maximumSupportedTrackTypeByTrack[trackIndex], label, supportedModeIndex, withinLimit));
        }

        return builder.build();
    }

    /**
     * Stores settings, rates and size of the SelectorSettings, SelectorRates and SelectorBounds
     * types in the same Object fields that createTrackSelections reads.
     */
    public VideoTrackSelector(SelectorSettings settings, SelectorRates rates, SelectorBounds maxSize, String label) {
        this.settings = settings;
        this.rates = rates;
        this.maxSize = maxSize;
        this.label = label;
    }
}
