package unnamed;

import androidx.media3.extractor.TrackOutput;

/**
 * Stand-in for Media3's SeiReader (an extractor internal): the track outputs that the CEA-608/708
 * captions carried in a video stream's SEI messages are written to.
 */
public final class CaptionReader {
    public final TrackOutput[] outputs;

    public CaptionReader(TrackOutput[] outputs) {
        this.outputs = outputs;
    }
}
