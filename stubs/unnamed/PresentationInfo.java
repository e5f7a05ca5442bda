package unnamed;

/** Stand-in for Media3's MPEG-H audio config as its parser fills it: the content type (-1 until read) and the channel count. */
public final class PresentationInfo {
    public int contentType = -1;
    public int channelCount;
}
