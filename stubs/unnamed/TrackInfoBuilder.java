package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a renamed media library builder of stream information: track groups, ids, and the audio and video track details. */
public final class TrackInfoBuilder {
    public final List<Object> trackGroups = new ArrayList<>();
    public String streamId;
    public String title;
    public String audioLanguage;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int audioFrameRate = -2147483647;
    public String videoLanguage;
    public int width = -1;
    public int height = -1;
    public float frameRate = -1.0f;
    public int videoFrameRate = -2147483647;
    public int audioSampleRate;
}
