package unnamed;

/** Stand-in for Media3 DefaultTrackSelector's TrackInfo.Factory: the candidates of one track group for a renderer. */
public interface TrackSelectionFactory {
    TrackList createTrackSelections(int rendererIndex, TrackGroupInfo trackGroup, int[] formatSupport);
}
