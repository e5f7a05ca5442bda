package unnamed;

/** Stand-in for Media3 DefaultTrackSelector's Parameters as the video track factory reads them: the viewport bounds and whether its orientation may change. */
public class SelectionConfig {
    public int maxWidth = Integer.MAX_VALUE;
    public int maxHeight = Integer.MAX_VALUE;
    public boolean preferPortrait = true;
}
