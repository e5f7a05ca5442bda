package unnamed;

/** Stand-in for Media3 DefaultTrackSelector's VideoTrackInfo: one track of a group with its support and whether it fits the viewport. */
public final class TrackCandidate {
    public final int rendererIndex;
    public final TrackGroupInfo trackGroup;
    public final int trackIndex;
    public final TrackFormat format;
    public final SelectionConfig parameters;
    public final int formatSupport;
    public final String label;
    public final int modeIndex;
    public final boolean isWithinMaxViewport;

    public TrackCandidate(int rendererIndex, TrackGroupInfo trackGroup, int trackIndex, SelectionConfig parameters, int formatSupport,
            String label, int modeIndex, boolean isWithinMaxViewport) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.formats[trackIndex];
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.label = label;
        this.modeIndex = modeIndex;
        this.isWithinMaxViewport = isWithinMaxViewport;
    }
}
